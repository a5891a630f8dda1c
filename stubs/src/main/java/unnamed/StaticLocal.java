/*
 * Stand-in for Compose's static CompositionLocal: holds the factory of its default value.
 */
package unnamed;

public final class StaticLocal {

    public final DefaultFactory defaultFactory;

    public StaticLocal(DefaultFactory defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
