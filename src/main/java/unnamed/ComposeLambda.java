/*
 * Shared composable bodies selected by mode. Mode 0 skips to the group end only when the composer
 * is skipping and the changed flags in p2 satisfy (changed & 17) == 16, which holds for 16 but not
 * for 17. Mode 1 does nothing, and both return Unit.
 */
package unnamed;

public final class ComposeLambda extends ComposableLambdaBase implements Function3 {

    public static final ComposeLambda MODE_ZERO = new ComposeLambda(3, 0);

    public static final ComposeLambda MODE_ONE = new ComposeLambda(3, 1);

    public final int mode;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default:
                return unit;
        }
    }

    public ComposeLambda(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }
}
