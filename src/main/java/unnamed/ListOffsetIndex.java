/*
 * Indexes a list of TextSpan items by key, storing for each its position and the running total of
 * counts before it. adjustOffsets changes one span's size and shifts the start of every span at or
 * after it by the difference, keeping starts consistent.
 */
package unnamed;

import java.util.ArrayList;

public final class ListOffsetIndex {
    public int cursor;
    public final ArrayList items;
    public final int startIndex;
    public final ArrayList offsets;
    public final IntMap offsetMap;
    public final LazyValue lazyIndex;

    /**
     * Returns false and does nothing if key has no entry. Otherwise it sets that span's size to
     * newSize, the new size rather than a change. It then moves every other span whose
     * start is at or past this span's start by new minus old size; for example, resizing from 3 to
     * 5 moves a start of 10 to 12. A shift that would give a negative start is skipped for that
     * span.
     */
    public final boolean adjustOffsets(int key, int newSize) {
        IntMap map = this.offsetMap;
        SpanOffset spanInfo = (SpanOffset) map.get(key);
        if (spanInfo != null) {
            int spanStart = spanInfo.start;
            int sizeChange = newSize - spanInfo.size;
            spanInfo.size = newSize;
            if (sizeChange != 0) {
                Object[] values = map.values;
                long[] meta = map.metadata;
                int capacity = meta.length - 2;
                if (capacity >= 0) {
                    int i = 0;

                    // walk every occupied slot of the hash map and shift the spans after this one
                    while (true) {
                        long slot = meta[i];
                        // Each metadata long holds eight one-byte slot markers, and groups failing
                        // this mask test are skipped whole. Within a group, a byte below 128 marks
                        // an occupied slot whose value sits at index i*8 + j.
                        if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                            int endIndex = 8 - (~(i - capacity) >>> 31);
                            int j = 0;

                            while (j < endIndex) {
                                if ((slot & 255L) < 128L) {
                                    int slotIndex = (i << 3) + j;
                                    SpanOffset otherSpan = (SpanOffset) values[slotIndex];
                                    int otherStart = otherSpan.start;
                                    if (otherStart >= spanStart && otherSpan != spanInfo) {
                                        int newStart = otherStart + sizeChange;
                                        if (newStart >= 0) {
                                            otherSpan.start = newStart;
                                        }
                                    }
                                }

                                slot >>= 8;
                                ++j;
                            }

                            // The final group, where i equals capacity, examines only seven slots
                            // and ends the walk.
                            if (endIndex != 8) {
                                break;
                            }
                        }

                        if (i == capacity) {
                            break;
                        }

                        ++i;
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public ListOffsetIndex(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative startIndex is rejected through Checks.throwIllegalArgument.
        if (startIndex >= 0) {
            this.offsets = new ArrayList();
            IntMap offsetMap = new IntMap();
            int offset = 0;
            int index = 0;

            for (int size = items.size(); index < size; ++index) {
                TextSpan span = (TextSpan) this.items.get(index);
                int count = span.count;
                offsetMap.set(span.key, new SpanOffset(index, offset, count));
                // Running offset: counts 2, 3 and 4 give offsets 0, 2 and 5.
                offset += count;
            }

            this.offsetMap = offsetMap;
            this.lazyIndex = new LazyValue(new CapturedLambda(17, this));
        } else {
            Checks.throwIllegalArgument("Invalid start index");
            throw null;
        }
    }
}
