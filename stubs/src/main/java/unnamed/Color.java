/*
 * Stand-in for Compose's Color: an sRGB colour kept as its 32-bit ARGB value, with channel
 * readers in 0..1.
 */
package unnamed;

public final class Color {

    public static final long WHITE = 0xFFFFFFFFL;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static float red(long value) {
        return ((value >> 16) & 0xFF) / 255.0f;
    }

    public static float green(long value) {
        return ((value >> 8) & 0xFF) / 255.0f;
    }

    public static float blue(long value) {
        return (value & 0xFF) / 255.0f;
    }
}
