/*
 * Holds one StaticLocal built from the DEFAULT factory when the class loads.
 */
package unnamed;

public abstract class Defaults {

    public static final StaticLocal LOCAL;

    static {
        LOCAL = new StaticLocal(DefaultFactory.DEFAULT);
    }
}
