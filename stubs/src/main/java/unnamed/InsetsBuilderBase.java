/*
 * Stand-in for AndroidX Core's WindowInsetsCompat.BuilderImpl. insetsByType holds insets to
 * set by type (0 system window, 1 stable, 2 system gestures, 3 tappable element), which
 * applyInsetTypes hands to the matching setters before a build.
 */
package unnamed;

public abstract class InsetsBuilderBase {

    public InsetValues[] insetsByType;

    public InsetsBuilderBase() {
    }

    public InsetsBuilderBase(WindowInsetsWrapper insets) {
    }

    protected final void applyInsetTypes() {
        InsetValues[] byType = this.insetsByType;
        if (byType == null) {
            return;
        }
        if (byType[0] != null) {
            setSystemWindowInsets(byType[0]);
        }
        if (byType[1] != null) {
            setStableInsets(byType[1]);
        }
        if (byType[2] != null) {
            setSystemGestureInsets(byType[2]);
        }
        if (byType[3] != null) {
            setTappableElementInsets(byType[3]);
        }
    }

    public abstract WindowInsetsWrapper build();

    public abstract void setSystemGestureInsets(InsetValues insets);

    public abstract void setSystemWindowInsets(InsetValues insets);

    public abstract void setStableInsets(InsetValues insets);

    public abstract void setTappableElementInsets(InsetValues insets);
}
