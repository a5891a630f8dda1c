/*
 * A one-argument handler selected by mode over an owner and one captured object. Mode 11 is
 * BatchDispatcher's cancellation handler: it removes the captured Request from the owner's
 * pending list under its lock, and clears pendingCount once nothing is left.
 */
package unnamed;

public final class CapturedAction implements UnaryFunction {

    public final Object owner;

    public final int mode;

    public final Object captured;

    public CapturedAction(Object owner, int mode, Object captured) {
        this.owner = owner;
        this.mode = mode;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object cause) {
        if (this.mode == 11) {
            BatchDispatcher dispatcher = (BatchDispatcher) this.owner;
            synchronized (dispatcher.lock) {
                dispatcher.pending.remove(this.captured);
                if (dispatcher.pending.isEmpty()) {
                    dispatcher.pendingCount.set(0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
