/*
 * Where a span sits in ListOffsetIndex: its position in the list, its start and its size.
 */
package unnamed;

public final class SpanOffset {

    public final int index;

    public int start;

    public int size;

    public SpanOffset(int index, int start, int size) {
        this.index = index;
        this.start = start;
        this.size = size;
    }
}
