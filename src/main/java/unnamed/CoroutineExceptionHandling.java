/*
 * Routes an uncaught coroutine exception first to the handler in the context and then to
 * GlobalExceptionHandling, unwrapping DispatchFailure to its original cause.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineExceptionHandling {
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        if (exception instanceof DispatchFailure) {
            exception = ((DispatchFailure) exception).originalCause;
        }

        try {
            ExceptionHandlerElement handler = (ExceptionHandlerElement) context.get(ContextKeys.EXCEPTION_HANDLER);
            if (handler != null) {
                handler.handleException(exception);
                return;
            }
        } catch (Throwable handlerError) {
            // If the handler throws a different exception, a composite carries the handler's error
            // as cause and the original as suppressed, so neither is lost; the same exception
            // rethrown passes on unchanged.
            if (exception != handlerError) {
                RuntimeException composite = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                ExceptionsKt.addSuppressed(composite, exception);
                exception = composite;
            }

            GlobalExceptionHandling.handle(context, exception);
            return;
        }

        GlobalExceptionHandling.handle(context, exception);
    }
}
