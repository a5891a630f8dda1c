/*
 * Stand-in for AndroidX Core's WindowInsetsCompat: wraps platform WindowInsets (or none), and
 * keeps the per-type insets a builder overrode.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsWrapper {

    private final WindowInsets insets;

    public final Impl impl = new Impl();

    private WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsWrapper wrap(WindowInsets insets, View view) {
        return new WindowInsetsWrapper(insets);
    }

    public final WindowInsets toWindowInsets() {
        return this.insets;
    }

    public static final class Impl {

        public InsetValues[] overriddenInsets;

        public final void setOverriddenInsets(InsetValues[] insets) {
            this.overriddenInsets = insets;
        }
    }
}
