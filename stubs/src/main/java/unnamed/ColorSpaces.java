/*
 * Stand-in for Compose's colour spaces; only sRGB is used.
 */
package unnamed;

public final class ColorSpaces {

    public static final ColorSpace SRGB = new ColorSpace();

    private ColorSpaces() {
    }
}
