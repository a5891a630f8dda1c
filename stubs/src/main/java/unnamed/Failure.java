/*
 * Stand-in for the Kotlin standard library's failed Result: the exception a caller is resumed
 * with.
 */
package unnamed;

public final class Failure {

    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
