/*
 * Builds a WindowInsetsWrapper through a platform WindowInsets.Builder, started empty or from an
 * existing wrapper's platform insets. Each setter converts InsetValues to platform insets and
 * forwards them to the builder; build applies the pending per-type insets first, then wraps the
 * built insets and copies the per-type overrides into the wrapper.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl extends InsetsBuilderBase {

    public final WindowInsets.Builder builder;

    public InsetsBuilderImpl() {
        this.builder = InsetsBuilderCompat.createBuilder();
    }

    public InsetsBuilderImpl(WindowInsetsWrapper insetsWrapper) {
        super(insetsWrapper);
        WindowInsets insets = insetsWrapper.toWindowInsets();
        // If the wrapper has no platform insets, a fresh builder is used instead of a copy.
        this.builder = insets != null ? InsetsBuilderCompat.copyBuilder(insets) : InsetsBuilderCompat.createBuilder();
    }

    @Override
    public WindowInsetsWrapper build() {
        applyInsetTypes();
        WindowInsetsWrapper result = WindowInsetsWrapper.wrap(this.builder.build(), null);
        result.impl.setOverriddenInsets(this.insetsByType);
        return result;
    }

    @Override
    public void setSystemGestureInsets(InsetValues insets) {
        InsetsBuilderApi29.setSystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(InsetValues insets) {
        InsetsBuilderCompat.setSystemWindowInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(InsetValues insets) {
        InsetsBuilderCompat.setStableInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(InsetValues insets) {
        InsetsBuilderApi29.setTappableElementInsets(this.builder, insets.toPlatformInsets());
    }
}
