/*
 * Wraps an exception a dispatcher threw; originalCause is that exception.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DispatchFailure extends RuntimeException {
    public final Throwable originalCause;

    public DispatchFailure(Throwable cause, Dispatcher dispatcher, CoroutineContext context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.originalCause = cause;
    }
}
