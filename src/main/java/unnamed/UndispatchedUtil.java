/*
 * Looks for an undispatched coroutine in a continuation's completion chain.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class UndispatchedUtil {
    // The first UndispatchedJob among the continuation and its callers, null when there is none.
    public static UndispatchedJob updateCompletion(Continuation continuation, CoroutineContext context, Object oldState) {
        for (Object frame = continuation; frame instanceof CoroutineStackFrame;
                frame = ((CoroutineStackFrame) frame).getCallerFrame()) {
            if (frame instanceof UndispatchedJob) {
                return (UndispatchedJob) frame;
            }
        }
        return null;
    }
}
