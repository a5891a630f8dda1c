/*
 * Stand-in for AndroidX Core's platform listener adapter: wraps the platform insets for an
 * ApplyInsetsListener and hands back the platform insets of its answer.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewInsetsListenerAdapter implements View.OnApplyWindowInsetsListener {

    public final View view;

    public final ApplyInsetsListener listener;

    public ViewInsetsListenerAdapter(View view, ApplyInsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return this.listener.onApplyWindowInsets(view, WindowInsetsWrapper.wrap(insets, view)).toWindowInsets();
    }
}
