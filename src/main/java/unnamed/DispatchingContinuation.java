/*
 * A continuation intercepted by its dispatcher. Resuming it dispatches the resume when the
 * dispatcher asks for that and else runs it in place on this thread's event loop. As a Runnable it
 * performs the stored resume: state (a FailedState for a failure) in resumeMode 1 (cancellable:
 * a job no longer active resumes with its cancellation exception), 0 (atomic) or 4 (undispatched),
 * with the continuation's thread context installed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DispatchingContinuation implements Continuation, Runnable, ResumableContinuation {
    public final Dispatcher dispatcher;
    public final Continuation continuation;
    public Object state = CoroutineDispatch.UNDEFINED;
    public int resumeMode;
    // Always null here: ThreadContextUtil looks the thread-context elements up each time.
    public Object countOrElement;

    public DispatchingContinuation(Dispatcher dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        state = result;
        resumeMode = 0;
        if (CoroutineDispatch.isDispatchNeededSafely(dispatcher, getContext())) {
            CoroutineDispatch.dispatchSafely(dispatcher, getContext(), this);
            return;
        }
        LoopQueue eventLoop = LoopHolder.current();
        if (eventLoop.useCount >= 1L << 32) {
            eventLoop.enqueue(this);
            return;
        }
        eventLoop.incrementUseCount(true);
        try {
            run();
            while (eventLoop.processNext()) {
            }
        } finally {
            eventLoop.decrementUseCount(true);
        }
    }

    @Override
    public void resumeUndispatched(LoopDispatcher target, Object value) {
        if (dispatcher != target) {
            resumeWith(value);
            return;
        }
        state = value;
        resumeMode = 4;
        run();
    }

    @Override
    public void run() {
        Object taken = state;
        state = CoroutineDispatch.UNDEFINED;
        CoroutineContext context = getContext();
        Object oldState = ThreadContextUtil.update(context, countOrElement);
        try {
            Throwable error = taken instanceof FailedState ? ((FailedState) taken).cause : null;
            JobHandle job = resumeMode == 1 && error == null ? (JobHandle) context.get(ContextKeys.JOB) : null;
            if (job != null && !job.isActive()) {
                continuation.resumeWith(ResultKt.createFailure(job.getCancellationException()));
            } else {
                continuation.resumeWith(error != null ? ResultKt.createFailure(error) : taken);
            }
        } catch (Throwable fatal) {
            handleFatal(fatal);
        } finally {
            ThreadContextUtil.restore(context, oldState);
        }
    }

    // An exception that escaped a resume goes to the coroutine's exception handling.
    public void handleFatal(Throwable exception) {
        CoroutineExceptionHandling.handleCoroutineException(getContext(), exception);
    }
}
