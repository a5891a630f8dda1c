/*
 * Stand-in for Compose's InlineDensity: density's float bits high and font scale's low;
 * UNSPECIFIED packs two NaNs.
 */
package unnamed;

public final class InlineDensity {

    public static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);

    private InlineDensity() {
    }

    public static long pack(float density, float fontScale) {
        return ColorUtils.packInts(Float.floatToRawIntBits(density), Float.floatToRawIntBits(fontScale));
    }
}
