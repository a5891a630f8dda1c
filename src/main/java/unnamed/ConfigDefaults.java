/*
 * Holds one shared Settings instance created with 0.
 */
package unnamed;

public abstract class ConfigDefaults {

    public static final Settings DEFAULT_SETTINGS = new Settings(0);
}
