/*
 * Stand-in for Compose's paragraph measurement, not a text engine: a character is half the font
 * size wide and a line 1.2 times the font size high, in pixels after density and font scale (1
 * each without a TextInput).
 */
package unnamed;

import java.util.List;

public final class ParagraphImpl implements ParagraphMeasure {

    public final String text;

    public final TextStyle style;

    public final FontResolver resolver;

    private final int fontGeneration;

    private final float pixelsPerSp;

    public ParagraphImpl(String text, TextStyle style, List spans, List placeholders, FontResolver resolver, TextInput input) {
        this.text = text;
        this.style = style;
        this.resolver = resolver;
        this.fontGeneration = resolver.generation;
        this.pixelsPerSp = input != null ? input.getDensity() * input.getFontScale() : 1.0f;
    }

    @Override
    public final float getMaxIntrinsicWidth() {
        return this.text.length() * this.style.fontSize * 0.5f * this.pixelsPerSp;
    }

    @Override
    public final boolean hasStaleResolvedFonts() {
        return this.resolver.generation != this.fontGeneration;
    }

    public final float getLineHeight() {
        return this.style.fontSize * 1.2f * this.pixelsPerSp;
    }
}
