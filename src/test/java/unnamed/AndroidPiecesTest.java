/*
 * Exercises the Android glue under Robolectric. FloatArgType stores floats in a Bundle and parses
 * them from text. InsetsBuilderImpl builds WindowInsets with each inset type set, copies wrapped
 * insets or starts empty. WindowInsetsHelper installs an insets listener on a View, falls back to
 * a listener stored under a view tag, and dispatches to that tagged listener. Each case builds its
 * own view or bundle, so nothing is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Insets;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import com.ledoukj.arrowelim3d.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest {

    @Test
    public void floatArgTypeStoresAndParsesFloats() {
        FloatArgType type = new FloatArgType();
        Bundle bundle = new Bundle();
        // The stored value reads back as float 3.0, both through Bundle.getFloat and through the
        // type's own get.
        type.put(bundle, "k", 3);
        assertEquals(3.0f, bundle.getFloat("k"), 0.0f);
        assertEquals(3.0f, type.get(bundle, "k"));
        assertEquals(1.5f, type.parseValue("1.5"));
        // Text that is not a number surfaces as NumberFormatException instead of falling back to a
        // default.
        assertThrows(NumberFormatException.class, () -> type.parseValue("one"));
        assertEquals("float", type.getName());
    }

    @Test
    public void insetsBuilderSetsEachType() {
        InsetsBuilderImpl builder = new InsetsBuilderImpl();
        builder.setSystemWindowInsets(new InsetValues(1, 2, 3, 4));
        builder.setStableInsets(new InsetValues(5, 6, 7, 8));
        builder.setSystemGestureInsets(new InsetValues(9, 10, 11, 12));
        builder.setTappableElementInsets(new InsetValues(13, 14, 15, 16));
        WindowInsets built = builder.build().toWindowInsets();
        assertEquals(Insets.of(1, 2, 3, 4), built.getSystemWindowInsets());
        assertEquals(Insets.of(5, 6, 7, 8), built.getStableInsets());
        assertEquals(Insets.of(9, 10, 11, 12), built.getSystemGestureInsets());
        assertEquals(Insets.of(13, 14, 15, 16), built.getTappableElementInsets());

        // Building from wrapped insets carries over their values. Wrapping null starts from empty
        // insets, so the system-window inset is Insets.NONE.
        WindowInsets copy = new InsetsBuilderImpl(WindowInsetsWrapper.wrap(built, null)).build().toWindowInsets();
        assertEquals(Insets.of(1, 2, 3, 4), copy.getSystemWindowInsets());
        WindowInsets fresh = new InsetsBuilderImpl(WindowInsetsWrapper.wrap(null, null)).build().toWindowInsets();
        assertEquals(Insets.NONE, fresh.getSystemWindowInsets());
    }

    /**
     * Sets only the top system-window inset, so insets built with different tops never compare
     * equal.
     */
    private static WindowInsets insets(int top) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build();
    }

    @Test
    public void helperRoutesInsetsToTheListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        WindowInsets answer = insets(7);
        ArrayList seen = new ArrayList();
        // The listener receives the dispatched insets wrapped, and the insets inside its returned
        // wrapper become the dispatch result.
        WindowInsetsHelper.setWindowInsetsListener(view, (v, wrapped) -> {
            seen.add(wrapped.toWindowInsets());
            return WindowInsetsWrapper.wrap(answer, v);
        });
        WindowInsets dispatched = insets(3);
        assertSame(answer, view.dispatchApplyWindowInsets(dispatched));
        assertSame(dispatched, seen.get(0));

        // Once the helper's listener is cleared, a listener stored under the animation-callback
        // tag answers instead. With that tag cleared as well, the view's own handling returns
        // insets equal to the input. seen still holds one entry, so the cleared listener is never
        // called again.
        View.OnApplyWindowInsetsListener fallback = (v, in) -> answer;
        view.setTag(R.id.tag_window_insets_animation_callback, fallback);
        WindowInsetsHelper.setWindowInsetsListener(view, null);
        assertSame(answer, view.dispatchApplyWindowInsets(dispatched));
        view.setTag(R.id.tag_window_insets_animation_callback, null);
        WindowInsetsHelper.setWindowInsetsListener(view, null);
        assertEquals(dispatched, view.dispatchApplyWindowInsets(dispatched));
        assertEquals(1, seen.size());
    }

    @Test
    public void helperDispatchesToTheTaggedListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Dispatching to a view with no tagged listener must complete without throwing.
        WindowInsetsHelper.dispatchApplyWindowInsets(insets(1), view);
        ArrayList seen = new ArrayList();
        // After tagging, dispatch calls the tagged listener and passes the view itself.
        view.setTag(R.id.tag_window_insets_animation_callback, (View.OnApplyWindowInsetsListener) (v, in) -> {
            seen.add(v);
            return in;
        });
        WindowInsetsHelper.dispatchApplyWindowInsets(insets(1), view);
        assertSame(view, seen.get(0));
    }
}
