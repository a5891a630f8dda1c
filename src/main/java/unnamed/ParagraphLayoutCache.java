/*
 * Caches text measurement for one string and style, rebuilding only when inputs change.
 * getParagraph keeps a ParagraphMeasure until the direction changes or fonts go stale. layout wraps
 * that measure with constraints and line settings, and getIntrinsicHeight remembers the height for
 * the last width. setTextInput is the invalidation point: a change in packed density and font
 * scale, or clearing the input, drops every cached result.
 */
package unnamed;

public final class ParagraphLayoutCache {

    public TextInput textInput;

    public LaidOutParagraph layoutResult;

    public boolean isDirty;

    public TextLayoutState lineBreaker;

    public ParagraphMeasure paragraph;

    public Direction layoutDirection;

    public String text;

    public TextStyle textStyle;

    public FontResolver fontResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public long lastDensity;
    public long layoutSize;
    public long lastConstraints;
    public int cachedMaxWidth;
    public int cachedHeight;

    public ParagraphLayoutCache(String text, TextStyle style, FontResolver fontResolver, int overflow, boolean softWrap,
                                int maxLines, int minLines) {
        this.text = text;
        this.textStyle = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.lastDensity = InlineDensity.UNSPECIFIED;
        this.layoutSize = ColorUtils.packInts(0, 0);
        this.lastConstraints = ConstraintUtils.createConstraints(0, 0, 0, 0);
        // A value of -1 in cachedMaxWidth and cachedHeight means no height is cached.
        this.cachedMaxWidth = -1;
        this.cachedHeight = -1;
    }

    public final int getIntrinsicHeight(int width, Direction layoutDirection) {
        // Single-entry cache keyed on width: asking twice for width 200 lays out once, while a
        // call for 300 replaces the entry.
        if (width == this.cachedMaxWidth && this.cachedMaxWidth != -1) {
            return this.cachedHeight;
        } else {
            // Width is bounded to 0..width and height is unbounded, so the result is the
            // paragraph's natural height at that width, rounded up.
            long constraints = ConstraintUtils.createConstraints(0, width, 0, Integer.MAX_VALUE);
            LaidOutParagraph laidOut = this.layout(constraints, layoutDirection);
            int height = MathUtils.ceilToInt(laidOut.getHeight());
            this.cachedMaxWidth = width;
            this.cachedHeight = height;
            return height;
        }
    }

    public final LaidOutParagraph layout(long constraints, Direction layoutDirection) {
        ParagraphMeasure paragraph = this.getParagraph(layoutDirection);
        long finalConstraints = ConstraintUtils.finalConstraints(constraints, this.softWrap, this.overflow, paragraph.getMaxIntrinsicWidth());
        int maxLines = this.maxLines;
        // maxLines is at least 1, and with soft wrap off and overflow 2 (ellipsis) it is forced
        // to 1; ellipsize is set only when overflow equals 2.
        if (!this.softWrap && this.overflow == 2) {
            maxLines = 1;
        }

        if (maxLines < 1) {
            maxLines = 1;
        }

        boolean ellipsize = this.overflow == 2;
        return new LaidOutParagraph((ParagraphImpl) paragraph, maxLines, ellipsize, finalConstraints);
    }

    public final void setTextInput(TextInput input) {
        TextInput old = this.textInput;
        long newDensity;
        if (input != null) {
            newDensity = InlineDensity.pack(input.getDensity(), input.getFontScale());
        } else {
            newDensity = InlineDensity.UNSPECIFIED;
        }

        // The first input is stored without clearing anything. Later, a non-null input with the
        // same packed density and font scale leaves the cache untouched and is not stored.
        if (old == null) {
            this.textInput = input;
            this.lastDensity = newDensity;
        } else if (input == null || this.lastDensity != newDensity) {
            this.textInput = input;
            this.lastDensity = newDensity;
            this.layoutResult = null;
            this.paragraph = null;
            this.layoutDirection = null;
            this.cachedMaxWidth = -1;
            this.cachedHeight = -1;
            this.lastConstraints = ConstraintUtils.createConstraints(0, 0, 0, 0);
            this.layoutSize = ColorUtils.packInts(0, 0);
            this.isDirty = false;
        }
    }

    public final ParagraphMeasure getParagraph(Direction layoutDirection) {
        ParagraphMeasure para = this.paragraph;
        // The measure is rebuilt when there is none, when a different layout direction is passed
        // (compared by identity), or when its resolved fonts are stale; the style is resolved
        // against the new layout direction first.
        if (para == null || layoutDirection != this.layoutDirection || para.hasStaleResolvedFonts()) {
            this.layoutDirection = layoutDirection;
            TextStyle res = TextStyleUtils.resolveDefaults(this.textStyle, layoutDirection);
            para = new ParagraphImpl(this.text, res, EmptyItems.INSTANCE, EmptyItems.INSTANCE, this.fontResolver, this.textInput);
        }

        this.paragraph = para;
        return para;
    }

    @Override
    public String toString() {
        Object paragraphText = this.layoutResult != null ? "<paragraph>" : null;
        // lastDensity packs density in its high 32 bits and font scale in its low 32, each as
        // float bits.
        String densityText = "InlineDensity(density=" + Float.intBitsToFloat((int) (this.lastDensity >> 32)) + ", fontScale="
                + Float.intBitsToFloat((int) (this.lastDensity & 4294967295L)) + ')';
        return "ParagraphLayoutCache(paragraph=" + paragraphText + ", lastDensity=" + densityText + ')';
    }
}
