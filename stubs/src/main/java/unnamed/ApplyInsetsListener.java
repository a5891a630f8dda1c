/*
 * Stand-in for AndroidX Core's OnApplyWindowInsetsListener: gets wrapped insets and answers
 * with the insets the view keeps.
 */
package unnamed;

import android.view.View;

public interface ApplyInsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
