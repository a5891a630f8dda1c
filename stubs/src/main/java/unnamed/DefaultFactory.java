/*
 * Stand-in for the default-value factory that Compose's CompositionLocal is built with.
 */
package unnamed;

public final class DefaultFactory {

    public static final DefaultFactory DEFAULT = new DefaultFactory();

    private DefaultFactory() {
    }
}
