/*
 * A coroutine dispatcher: the context's continuation interceptor, which wraps each continuation
 * in a DispatchingContinuation so that it resumes through dispatch when isDispatchNeeded says so.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public abstract class Dispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    public Dispatcher() {
        super(ContinuationInterceptor.Key);
    }

    public abstract boolean isDispatchNeeded(CoroutineContext context);

    // Runs block later, on this dispatcher's thread or threads.
    public abstract void dispatch(CoroutineContext context, Runnable block);

    @Override
    public final <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
        return new DispatchingContinuation(this, continuation);
    }

    @Override
    public final void releaseInterceptedContinuation(Continuation<?> continuation) {
        // A DispatchingContinuation holds nothing to release.
    }
}
