/*
 * The last stop for a coroutine exception no handler in its context took: the current thread's
 * uncaught exception handler.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class GlobalExceptionHandling {
    public static void handle(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
