/*
 * A settings value, kept as given.
 */
package unnamed;

public final class Settings {

    public final int value;

    public Settings(int value) {
        this.value = value;
    }
}
