/*
 * Stand-in for Compose's ParagraphIntrinsics: the widest line's width, and whether the fonts
 * it was measured with have changed since.
 */
package unnamed;

public interface ParagraphMeasure {

    float getMaxIntrinsicWidth();

    boolean hasStaleResolvedFonts();
}
