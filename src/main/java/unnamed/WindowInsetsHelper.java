/*
 * Routes window insets to a listener stored as a view tag, and installs or clears a view's insets
 * listener, wrapping a non-null ApplyInsetsListener in a ViewInsetsListenerAdapter.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.ledoukj.arrowelim3d.R;

public abstract class WindowInsetsHelper {
    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        int tagId = R.id.tag_window_insets_animation_callback;
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener =
                (View.OnApplyWindowInsetsListener) view.getTag(tagId);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static void setWindowInsetsListener(View view, ApplyInsetsListener listener) {
        // Below API 30 the listener is also stored as a tag, including null, which clears any
        // earlier one.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, listener);
        }

        // With no listener, the view falls back to whatever listener sits under the
        // animation-callback tag, or none if that tag is unset.
        if (listener == null) {
            int tagId = R.id.tag_window_insets_animation_callback;
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(tagId));
        } else {
            view.setOnApplyWindowInsetsListener(new ViewInsetsListenerAdapter(view, listener));
        }
    }
}
