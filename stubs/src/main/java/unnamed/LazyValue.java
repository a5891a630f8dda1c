/*
 * Stand-in for the Kotlin standard library's lazy value: the initializer runs on the first
 * getValue, and its result is kept for every later call.
 */
package unnamed;

public final class LazyValue {

    private CapturedLambda initializer;

    private Object value;

    public LazyValue(CapturedLambda initializer) {
        this.initializer = initializer;
    }

    public final synchronized Object getValue() {
        if (this.initializer != null) {
            this.value = this.initializer.invoke();
            this.initializer = null;
        }
        return this.value;
    }
}
