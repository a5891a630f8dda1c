/*
 * Stand-in for Compose's resolveDefaults: an unspecified font size becomes the default 14 sp.
 */
package unnamed;

public final class TextStyleUtils {

    private TextStyleUtils() {
    }

    public static TextStyle resolveDefaults(TextStyle style, Direction direction) {
        return style.fontSize > 0.0f ? style : new TextStyle(14.0f);
    }
}
