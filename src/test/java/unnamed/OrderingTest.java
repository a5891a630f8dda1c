/*
 * Checks SortComparator's ordering modes on bounded nodes, pairs, tree nodes, ranked items and
 * face renders, its focus order over TreeNode ancestor paths, and how ListOffsetIndex keeps span
 * starts as running sums when a span is resized. Small helpers build the inputs: a sorted copy of
 * the given items, nodes from four edges, face renders that differ only in depth, and spans keyed
 * from 100 upwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class OrderingTest {

    /**
     * Sorting a fresh list leaves the varargs array untouched, and a List result compares directly
     * against Arrays.asList in assertEquals.
     */
    private static List sorted(SortComparator comparator, Object... items) {
        ArrayList list = new ArrayList(Arrays.asList(items));
        list.sort(comparator);
        return list;
    }

    private static BoundedNode node(float left, float top, float right, float bottom) {
        return new BoundedNode(new Bounds(left, top, right, bottom));
    }

    /**
     * Only the fifth argument varies between these face renders, so mode 6 below can only be
     * ordering by that value.
     */
    private static FaceRender face(float depth) {
        return new FaceRender(null, 0, 0, 1, depth, 1, null, null, null, 0);
    }

    @Test
    public void modesOrderTheirItems() {
        BoundedNode wide = node(10, 5, 30, 9);
        BoundedNode high = node(10, 1, 20, 9);
        BoundedNode right = node(20, 0, 25, 9);
        // Left to right: high and wide share left 10, and high (top 1) is expected before wide
        // (top 5), with right (left 20) last; right to left orders by right edge, 30, 25, 20.
        assertEquals(Arrays.asList(high, wide, right), sorted(SortComparator.LEFT_TO_RIGHT, right, wide, high));
        assertEquals(Arrays.asList(wide, right, high), sorted(SortComparator.RIGHT_TO_LEFT, high, right, wide));
        Pair low = new Pair(new Bounds(0, 5, 0, 9), "ignored");
        Pair tall = new Pair(new Bounds(9, 5, 9, 6), null);
        // Both tops are 5, so the expected order, tall (bottom 6) before low (bottom 9), must come
        // from a later edge; the pair's second value, null or a string, makes no difference.
        assertEquals(Arrays.asList(tall, low), sorted(SortComparator.TOP_TO_BOTTOM, low, tall));

        TreeNode root = new TreeNode(null, 0);
        TreeNode child = new TreeNode(root, 1);
        TreeNode grandchild = new TreeNode(child, 0);
        // Depth comes from the parent chain: grandchild 2, child 1, root 0, so descending puts
        // grandchild first and mode 7 gives the reverse.
        assertEquals(Arrays.asList(grandchild, child, root), sorted(SortComparator.DEPTH_DESCENDING, root, grandchild, child));
        assertEquals(Arrays.asList(root, child, grandchild), sorted(new SortComparator(7), child, grandchild, root));

        RankedItem first = new RankedItem(1);
        RankedItem second = new RankedItem(2);
        // Mode 5 sorts ranked items by rank, ascending (1 before 2); mode 6 puts the face at depth
        // 8 ahead of the one at depth 2.
        assertEquals(Arrays.asList(first, second), sorted(new SortComparator(5), second, first));
        FaceRender near = face(2);
        FaceRender far = face(8);
        assertEquals(Arrays.asList(far, near), sorted(new SortComparator(6), near, far));
    }

    @Test
    public void focusOrderFollowsTheTree() {
        TreeNode root = new TreeNode(null, 0);
        TreeNode a = new TreeNode(root, 0);
        TreeNode b = new TreeNode(root, 1);
        TreeNode x = new TreeNode(a, 5);
        SortComparator order = SortComparator.FOCUS_ORDER;
        // Paths [root, a, x] and [root, b] first differ at a and b.
        assertTrue(order.compare(new FocusTarget(x, true), new FocusTarget(b, true)) < 0);
        assertTrue(order.compare(new FocusTarget(b, true), new FocusTarget(x, true)) > 0);
        assertEquals(0, order.compare(new FocusTarget(b, true), new FocusTarget(b, true)));
        // The flag outranks the tree: a true target sorts before a false one whatever their nodes,
        // and two false targets compare as equal.
        assertEquals(-1, order.compare(new FocusTarget(b, true), new FocusTarget(a, false)));
        assertEquals(1, order.compare(new FocusTarget(b, false), new FocusTarget(a, true)));
        assertEquals(0, order.compare(new FocusTarget(b, false), new FocusTarget(a, false)));
        // a is an ancestor of x, so the paths [root, a] and [root, a, x] never diverge; the
        // comparator throws instead of ordering them.
        assertThrows(IllegalStateException.class, () -> order.compare(new FocusTarget(a, true), new FocusTarget(x, true)));
    }

    /**
     * Span i gets key 100 + i and count counts[i], which is what the start lookups below rely on.
     */
    private static ArrayList spans(int... counts) {
        ArrayList spans = new ArrayList();
        for (int i = 0; i < counts.length; i++) {
            spans.add(new TextSpan(100 + i, counts[i]));
        }
        return spans;
    }

    private static int start(ListOffsetIndex index, int key) {
        return ((SpanOffset) index.offsetMap.get(key)).start;
    }

    @Test
    public void offsetIndexKeepsStartsConsistent() {
        ListOffsetIndex index = new ListOffsetIndex(0, spans(2, 3, 4));
        // Starts are running sums from start index 0: 0, 0 + 2, 2 + 3.
        assertEquals(Arrays.asList(0, 2, 5), Arrays.asList(start(index, 100), start(index, 101), start(index, 102)));
        // Growing span 101 from 3 to 5 moves only later starts, by 2, so 5 becomes 7; the stored
        // size is updated, and lazyIndex still maps 102 to the same item object.
        assertTrue(index.adjustOffsets(101, 5));
        assertEquals(Arrays.asList(0, 2, 7), Arrays.asList(start(index, 100), start(index, 101), start(index, 102)));
        assertEquals(5, ((SpanOffset) index.offsetMap.get(101)).size);
        assertSame(index.items.get(2), ((Map) index.lazyIndex.getValue()).get(102));
    }

    @Test
    public void offsetIndexEdgeCases() {
        ListOffsetIndex index = new ListOffsetIndex(0, spans(0, 5, 4));
        // An unknown key returns false.
        assertFalse(index.adjustOffsets(99, 3));
        // Shrinking the span at 0 would move the empty span also at 0 to -5: that move is skipped.
        assertTrue(index.adjustOffsets(101, 0));
        assertEquals(Arrays.asList(0, 0, 0), Arrays.asList(start(index, 100), start(index, 101), start(index, 102)));

        // Forty spans of one each: growing span 100 from 1 to 3 shifts every later start by 2, so
        // key 100 + i starts at i + 2.
        int[] counts = new int[40];
        Arrays.fill(counts, 1);
        ListOffsetIndex many = new ListOffsetIndex(0, spans(counts));
        assertTrue(many.adjustOffsets(100, 3));
        for (int i = 1; i < 40; i++) {
            assertEquals(i + 2, start(many, 100 + i));
        }

        // A negative start index is rejected with this exact message.
        assertEquals("Invalid start index",
                assertThrows(IllegalArgumentException.class, () -> new ListOffsetIndex(-1, spans(1))).getMessage());
    }
}
