/*
 * Stand-in for kotlinx.atomicfu's atomic int.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter extends AtomicInteger {

    public AtomicCounter(int value) {
        super(value);
    }
}
