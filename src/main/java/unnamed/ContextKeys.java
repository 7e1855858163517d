/*
 * The keys of the coroutine context elements: the job and the exception handler.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    public static final CoroutineContext.Key<JobHandle> JOB = new CoroutineContext.Key<JobHandle>() {};
    public static final CoroutineContext.Key<ExceptionHandlerElement> EXCEPTION_HANDLER =
        new CoroutineContext.Key<ExceptionHandlerElement>() {};
}
