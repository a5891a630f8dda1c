/*
 * Stand-in for Compose's laid-out paragraph: the text wraps at the constraints' width, and the
 * height is the wrapped lines, at most maxLines of them, times the line height.
 */
package unnamed;

public final class LaidOutParagraph {

    public final ParagraphImpl paragraph;

    public final int maxLines;

    public final boolean ellipsize;

    public final long constraints;

    public LaidOutParagraph(ParagraphImpl paragraph, int maxLines, boolean ellipsize, long constraints) {
        this.paragraph = paragraph;
        this.maxLines = maxLines;
        this.ellipsize = ellipsize;
        this.constraints = constraints;
    }

    public final float getHeight() {
        float width = ConstraintUtils.maxWidth(this.constraints);
        int lines = Math.max(1, MathUtils.ceilToInt(this.paragraph.getMaxIntrinsicWidth() / width));
        return Math.min(lines, this.maxLines) * this.paragraph.getLineHeight();
    }
}
