/*
 * Orders layout and focus objects with one Comparator class whose integer mode selects the rule:
 * bounds-based horizontal orders, vertical order of bounds pairs, tree order of focus targets,
 * depth orders of tree nodes, and rank or face-depth orders. Shared instances exist for modes 0 to
 * 4, while modes 5, 6 and any other value need a new instance built with that mode. Each mode
 * casts both arguments to its own type, so mixing types throws ClassCastException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class SortComparator implements Comparator {

    public static final SortComparator LEFT_TO_RIGHT = new SortComparator(0);

    public static final SortComparator RIGHT_TO_LEFT = new SortComparator(1);

    public static final SortComparator TOP_TO_BOTTOM = new SortComparator(2);

    public static final SortComparator FOCUS_ORDER = new SortComparator(3);

    public static final SortComparator DEPTH_DESCENDING = new SortComparator(4);

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                BoundedNode node = (BoundedNode) obj;
                BoundedNode node2 = (BoundedNode) obj2;
                Bounds bounds = node.getBounds();
                Bounds bounds2 = node2.getBounds();
                // Mode 0 compares left edges ascending, so a node at left 10 sorts before one at
                // left 20 whatever their tops; top, bottom and right only break ties.
                int compare = Float.compare(bounds.left, bounds2.left);
                if (compare != 0) {
                    return compare;
                }
                int compare2 = Float.compare(bounds.top, bounds2.top);
                if (compare2 != 0) {
                    return compare2;
                }
                int compare3 = Float.compare(bounds.bottom, bounds2.bottom);
                return compare3 != 0 ? compare3 : Float.compare(bounds.right, bounds2.right);
            }
            case 1: {
                BoundedNode node = (BoundedNode) obj;
                BoundedNode node2 = (BoundedNode) obj2;
                Bounds bounds = node.getBounds();
                Bounds bounds2 = node2.getBounds();
                // Mode 1 mirrors mode 0: the arguments are swapped so larger right edges come
                // first, and the last tie-break puts larger left edges first, while top and bottom
                // stay ascending.
                int compare = Float.compare(bounds2.right, bounds.right);
                if (compare != 0) {
                    return compare;
                }
                int compare2 = Float.compare(bounds.top, bounds2.top);
                if (compare2 != 0) {
                    return compare2;
                }
                int compare3 = Float.compare(bounds.bottom, bounds2.bottom);
                return compare3 != 0 ? compare3 : Float.compare(bounds2.left, bounds.left);
            }
            case 2: {
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                // Mode 2 compares the Bounds held in each pair's first slot by top, then bottom;
                // the second slot is ignored.
                int compare = Float.compare(((Bounds) pair.first).top, ((Bounds) pair2.first).top);
                return compare == 0 ? Float.compare(((Bounds) pair.first).bottom, ((Bounds) pair2.first).bottom) : compare;
            }
            case 3: {
                FocusTarget target = (FocusTarget) obj;
                FocusTarget target2 = (FocusTarget) obj2;
                boolean eligible = Objects.isFocusEligible(target);
                int result = 0;
                // Tree position is compared only when both targets are eligible; an eligible
                // target sorts before an ineligible one, and two ineligible targets compare equal.
                if (eligible && Objects.isFocusEligible(target2)) {
                    TreeNode node = ArrayUtil.treeNodeOf(target);
                    TreeNode node2 = ArrayUtil.treeNodeOf(target2);
                    // Targets that map to the same tree node also compare equal, since result
                    // stays 0.
                    if (!Objects.areEqual(node, node2)) {
                        // Ancestor paths, ordered from the root down to each node.
                        Object[] path = new TreeNode[16];
                        int pathSize = 0;
                        // Each step shifts the filled entries right by one and writes the current
                        // node at index 0, so after the walk path[0] holds the topmost ancestor
                        // and the last entry the target's own node; the array doubles when full.
                        for (; node != null; node = node.getParent()) {
                            int newSize = pathSize + 1;
                            if (path.length < newSize) {
                                path = Arrays.copyOf(path, Math.max(newSize, path.length * 2));
                            }
                            if (pathSize != 0) {
                                ArrayOps.copyInto(path, path, 1, 0, pathSize);
                            }
                            path[0] = node;
                            pathSize++;
                        }
                        Object[] path2 = new TreeNode[16];
                        int pathSize2 = 0;
                        for (; node2 != null; node2 = node2.getParent()) {
                            int newSize = pathSize2 + 1;
                            if (path2.length < newSize) {
                                path2 = Arrays.copyOf(path2, Math.max(newSize, path2.length * 2));
                            }
                            if (pathSize2 != 0) {
                                ArrayOps.copyInto(path2, path2, 1, 0, pathSize2);
                            }
                            path2[0] = node2;
                            pathSize2++;
                        }
                        // Compare entry by entry from the top; the first differing pair decides
                        // through place order. For example, paths [R, A, X] and [R, B] differ at
                        // index 1, so A's and B's place orders are compared.
                        int min = Math.min(pathSize - 1, pathSize2 - 1);
                        if (min >= 0) {
                            int i = 0;
                            while (true) {
                                if (!Objects.areEqual(path[i], path2[i])) {
                                    return Objects.compare(((TreeNode) path[i]).getPlaceOrder(), ((TreeNode) path2[i]).getPlaceOrder());
                                }
                                if (i == min) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Reached when no entry up to the shorter length differs, as when one node
                        // is an ancestor of the other; this is reported as an illegal state.
                        ErrorReporter.throwIllegalState("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (Objects.isFocusEligible(target)) {
                    result = -1;
                } else if (Objects.isFocusEligible(target2)) {
                    result = 1;
                }
                return result;
            }
            case 4: {
                TreeNode node = (TreeNode) obj;
                TreeNode node2 = (TreeNode) obj2;
                // Mode 4 puts deeper nodes first by swapping the arguments; equal depths are
                // ordered by hashCode.
                int q = Objects.compare(node2.depth, node.depth);
                return q == 0 ? Objects.compare(node.hashCode(), node2.hashCode()) : q;
            }
            case 5:
                // Mode 5: ascending by rank.
                return Comparisons.compareValues(((RankedItem) obj).rank, ((RankedItem) obj2).rank);
            case 6:
                // Mode 6: arguments swapped, so faces with greater depth come first.
                return Comparisons.compareValues(((FaceRender) obj2).depth, ((FaceRender) obj).depth);
            // Any other mode puts shallower nodes first, the reverse of mode 4, with the same
            // hashCode tie-break.
            default: {
                TreeNode node = (TreeNode) obj;
                TreeNode node2 = (TreeNode) obj2;
                int q = Objects.compare(node.depth, node2.depth);
                return q == 0 ? Objects.compare(node.hashCode(), node2.hashCode()) : q;
            }
        }
    }
}
