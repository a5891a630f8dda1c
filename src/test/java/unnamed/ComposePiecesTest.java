package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ComposePiecesTest {

    /** One modifier element, named for its text. */
    static final class Element implements Transform {
        final String name;

        Element(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    @Test
    public void chainedTransformFoldsBothParts() {
        Element a = new Element("a");
        Element b = new Element("b");
        ChainedTransform chain = new ChainedTransform(a, b);
        // apply folds left to right, appending a and then b to the accumulator, so the list comes
        // back as [a, b].
        assertEquals(Arrays.asList(a, b), chain.apply(new ArrayList(), (list, element) -> {
            ((ArrayList) list).add(element);
            return list;
        }));
        // accepts holds only when the predicate is true for both elements; failing either one
        // gives false.
        assertTrue(chain.accepts(element -> true));
        assertFalse(chain.accepts(element -> element == a));
        assertFalse(chain.accepts(element -> element == b));
        assertEquals(new ChainedTransform(a, b), chain);
        assertFalse(chain.equals(new ChainedTransform(b, a)));
        // The hash starts from the second element: b's hash times 31, plus a's hash. Swapping the
        // pair therefore changes both equality and hash.
        assertEquals(b.hashCode() * 31 + a.hashCode(), chain.hashCode());
        assertEquals("[a, b]", chain.toString());
    }

    @Test
    public void composeLambdaSkipsOnlyWhenAllowed() {
        Composer skipping = new Composer(true);
        // With skipping allowed and argument 16, MODE_ZERO returns Unit and counts one skipped
        // group.
        assertSame(Unit.INSTANCE, ComposeLambda.MODE_ZERO.invoke(null, skipping, 16));
        assertEquals(1, skipping.skippedGroups);
        // Argument 17 must not add to the count, and neither may MODE_ONE with 16, as the final
        // check of 1 shows. The Composer(false) call only has to run.
        ComposeLambda.MODE_ZERO.invoke(null, skipping, 17);
        ComposeLambda.MODE_ZERO.invoke(null, new Composer(false), 16);
        assertSame(Unit.INSTANCE, ComposeLambda.MODE_ONE.invoke(null, skipping, 16));
        assertEquals(1, skipping.skippedGroups);
    }

    @Test
    public void nodesEmitterWalksDownEachNode() {
        Emitter emitter = new Emitter();
        // The single argument holds the node array. The emitter records, in order, each node it
        // moves down to.
        NodesEmitter.NODES_INSTANCE.emit(new NodeArgs(new Object[]{new Object[]{"x", "y"}}), emitter, new SlotEditor(), new RememberTracker());
        assertEquals(Arrays.asList("x", "y"), emitter.path);
        assertEquals("nodes", NodesEmitter.NODES_INSTANCE.getParamName(0));
        // Index 0 is named "nodes"; any other index gets a generic name that carries its offset.
        assertEquals("ObjectParameter(offset=1)", NodesEmitter.NODES_INSTANCE.getParamName(1));
    }

    private static PlaceableItem placeWith(int mode, Direction direction) {
        PlaceableItem item = new PlaceableItem(30);
        // Places one item 30 wide in a context 100 wide, using the given direction.
        new NodeChildrenAction(mode, new ArrayList(Arrays.asList(item))).invoke(new PlacementContext(100, direction));
        return item;
    }

    @Test
    public void nodeChildrenActionPlacesByMode() {
        // Modes 0 and 1 place the item at the origin without a layer, whichever direction applies.
        for (int mode = 0; mode < 2; mode++) {
            PlaceableItem placed = placeWith(mode, Direction.RTL);
            assertTrue(placed.placed && placed.x == 0 && placed.y == 0 && !placed.withLayer);
        }
        // Mode 2 mirrors for RTL, placing at 100 - 30 = 70. Mode 3 uses the layered placement.
        assertEquals(70, placeWith(2, Direction.RTL).x);
        assertTrue(placeWith(3, Direction.LTR).withLayer);
        // An empty child list still returns Unit.
        assertSame(Unit.INSTANCE, new NodeChildrenAction(1, new ArrayList()).invoke(new PlacementContext(100, Direction.LTR)));
    }

    // 10 sp at density 1.5 and font scale 1.1: characters 8.25 px wide, lines 19.8 px high.
    private static ParagraphLayoutCache cache(String text, int overflow, boolean softWrap, int maxLines) {
        ParagraphLayoutCache cache = new ParagraphLayoutCache(text, new TextStyle(10), new FontResolver(), overflow, softWrap, maxLines, 1);
        // Density 1.5 and font scale 1.1 are what turn 10 sp into the character and line sizes
        // noted above.
        cache.setTextInput(new TextInput(1.5f, 1.1f));
        return cache;
    }

    @Test
    public void paragraphCacheMeasuresOncePerWidth() {
        ParagraphLayoutCache cache = cache("abcdefghij", 1, true, 5);
        // 82.5 px of text in 50 px wraps to 2 lines: 39.6, rounded up.
        assertEquals(40, cache.getIntrinsicHeight(50, Direction.LTR));
        // Changing the text and dropping paragraph by hand does not invalidate the cache. The same
        // width returns the cached 40 without remeasuring, so paragraph stays null.
        cache.text = "abcdefghijabcdefghij";
        cache.paragraph = null;
        assertEquals(40, cache.getIntrinsicHeight(50, Direction.LTR));
        assertNull(cache.paragraph);
        // A new width forces a remeasure. 20 characters take 165 px, and at 60 px wide only 7 fit
        // per line, giving 3 lines: 59.4, rounded up to 60.
        assertEquals(60, cache.getIntrinsicHeight(60, Direction.LTR));
    }

    @Test
    public void paragraphLayoutFollowsLineRules() {
        // Overflow 2 without soft wrap gives a single ellipsized line and keeps the max width of
        // 10.
        LaidOutParagraph clipped = cache("abc", 2, false, 4).layout(ConstraintUtils.createConstraints(0, 10, 0, 100), Direction.LTR);
        assertEquals(1, clipped.maxLines);
        assertTrue(clipped.ellipsize);
        assertEquals(10, ConstraintUtils.maxWidth(clipped.constraints));
        // Soft wrap with maxLines 0 still yields one line, without ellipsis.
        LaidOutParagraph wrapped = cache("abc", 1, true, 0).layout(ConstraintUtils.createConstraints(0, 10, 0, 100), Direction.LTR);
        assertEquals(1, wrapped.maxLines);
        assertFalse(wrapped.ellipsize);
        // Without soft wrap under overflow 1, maxLines 3 is kept. The width grows to fit the text:
        // 3 × 8.25 = 24.75, rounded up to 25.
        LaidOutParagraph unwrapped = cache("abc", 1, false, 3).layout(ConstraintUtils.createConstraints(0, 10, 0, 100), Direction.LTR);
        assertEquals(3, unwrapped.maxLines);
        assertEquals(25, ConstraintUtils.maxWidth(unwrapped.constraints));
    }

    @Test
    public void paragraphCacheInvalidation() {
        FontResolver fonts = new FontResolver();
        ParagraphLayoutCache cache = new ParagraphLayoutCache("abc", new TextStyle(10), fonts, 1, true, 1, 1);
        TextInput first = new TextInput(2, 1.5f);
        cache.setTextInput(first);
        cache.getIntrinsicHeight(50, Direction.LTR);
        // An equal TextInput is ignored, so the first instance stays and the cached width of 50
        // survives.
        cache.setTextInput(new TextInput(2, 1.5f));
        assertSame(first, cache.textInput);
        assertEquals(50, cache.cachedMaxWidth);
        assertEquals("ParagraphLayoutCache(paragraph=null, lastDensity=InlineDensity(density=2.0, fontScale=1.5))", cache.toString());

        // Measures are cached per direction. Switching direction, or marking the fonts changed,
        // builds a new one.
        ParagraphMeasure measure = cache.getParagraph(Direction.LTR);
        assertSame(measure, cache.getParagraph(Direction.LTR));
        assertNotSame(measure, cache.getParagraph(Direction.RTL));
        measure = cache.getParagraph(Direction.RTL);
        fonts.markChanged();
        assertNotSame(measure, cache.getParagraph(Direction.RTL));

        // A different density and a null input both clear the cached paragraph and reset
        // cachedMaxWidth to -1.
        TextInput[] changes = {new TextInput(3, 1.5f), null};
        for (TextInput change : changes) {
            cache.getIntrinsicHeight(50, Direction.LTR);
            cache.setTextInput(change);
            assertSame(change, cache.textInput);
            assertNull(cache.paragraph);
            assertEquals(-1, cache.cachedMaxWidth);
        }
    }

    @Test
    public void sharedDefaultsLoad() {
        assertSame(DefaultFactory.DEFAULT, Defaults.LOCAL.defaultFactory);
        assertEquals(0, ConfigDefaults.DEFAULT_SETTINGS.value);
    }
}
