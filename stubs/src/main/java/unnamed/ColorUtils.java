/*
 * Stand-in for Compose's colour and packing helpers: colours as 32-bit ARGB values in a long,
 * and two ints packed into a long, the first high.
 */
package unnamed;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static long fromArgb(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    public static long fromComponents(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        return fromArgb((long) channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue));
    }

    private static int channel(float value) {
        return Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
    }

    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
