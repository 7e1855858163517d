/*
 * Resumes a continuation with a result in one of three ways: dispatching it through its
 * dispatcher, queueing it on the current thread's event loop, or running it right away on this
 * thread. A result that holds an exception becomes a FailedState before it is stored. Any
 * exception thrown by the dispatcher is wrapped in DispatchFailure together with the dispatcher
 * and context. Continuations that are not DispatchingContinuation are resumed directly.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineDispatch {
    public static final MarkerSymbol UNDEFINED = new MarkerSymbol("UNDEFINED", 2);
    public static final MarkerSymbol REUSABLE_CLAIMED = new MarkerSymbol("REUSABLE_CLAIMED", 2);

    public static final void resumeWithDispatch(Object valueOrError, Continuation completion) {
        if (completion instanceof DispatchingContinuation) {
            DispatchingContinuation dispatched = (DispatchingContinuation)completion;
            Dispatcher dispatcher = dispatched.dispatcher;
            Continuation original = dispatched.continuation;

            Throwable error = valueOrError instanceof Result.Failure ? ((Result.Failure) valueOrError).exception : null;
            Object proposedState;
            if (error == null) {
                proposedState = valueOrError;
            } else {
                proposedState = new FailedState(false, error);
            }

            // When the dispatcher asks for a dispatch, the state and resume mode are stored on the
            // wrapper first, so the dispatched task finds them when it runs.
            if (isDispatchNeededSafely(dispatcher, original.getContext())) {
                dispatched.state = proposedState;
                dispatched.resumeMode = 1;
                dispatchSafely(dispatcher, original.getContext(), dispatched);
                return;
            }

            LoopQueue eventLoop = LoopHolder.current();
            // the loop is already in use: queue the task instead of running it nested
            if (eventLoop.useCount >= 4294967296L) {
                dispatched.state = proposedState;
                dispatched.resumeMode = 1;
                eventLoop.enqueue(dispatched);
                return;
            }

            // Claims the loop for an in-place resume; every way out of this block releases it
            // again, including a rethrow from handleFatal.
            eventLoop.incrementUseCount(true);
            try {
                JobHandle job = (JobHandle)original.getContext().get(ContextKeys.JOB);
                boolean missed = false;
                // A job that is no longer active takes precedence over the supplied value: the
                // continuation is resumed with the job's cancellation exception instead.
                if (job != null && !job.isActive()) {
                    missed = true;
                    Throwable cancellation = job.getCancellationException();
                    dispatched.resumeWith(kotlin.ResultKt.createFailure(cancellation));
                }

                if (!missed) {
                    Object countOrElement = dispatched.countOrElement;
                    CoroutineContext ctx = original.getContext();
                    // Installs the coroutine's thread-context elements for the duration of the
                    // resume and restores them in finally; when an undispatched completion exists,
                    // its clearThreadContext decides whether the restore happens.
                    Object threadContextElements = ThreadContextUtil.update(ctx, countOrElement);

                    UndispatchedJob undispatchedCompletion;
                    if (threadContextElements != ThreadContextUtil.NO_ELEMENTS) {
                        undispatchedCompletion = UndispatchedUtil.updateCompletion(original, ctx, threadContextElements);
                    } else {
                        undispatchedCompletion = null;
                    }
                    try {
                        original.resumeWith(valueOrError);
                    } finally {
                        if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                            ThreadContextUtil.restore(ctx, threadContextElements);
                        }
                    }
                }
                // Drains tasks queued on this loop during the resume, so nested resumes run here
                // one after another rather than recursing.
                while (eventLoop.processNext()) {
                }
            } catch (Throwable cause) {
                try {
                    // Exceptions from the resume or from the queue go to handleFatal; if that call
                    // itself throws, the loop is released before rethrowing.
                    dispatched.handleFatal(cause);
                } catch (Throwable fatal) {
                    eventLoop.decrementUseCount(true);
                    throw fatal;
                }
            }
            eventLoop.decrementUseCount(true);
        } else {
            completion.resumeWith(valueOrError);
        }
    }

    public static final void dispatchSafely(Dispatcher dispatcher, CoroutineContext context, Runnable block) {
        try {
            // Any dispatcher exception is wrapped in DispatchFailure, which
            // handleCoroutineException later unwraps back to the original cause.
            dispatcher.dispatch(context, block);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(new DispatchFailure(throwable, dispatcher, context));
        }
    }

    public static final boolean isDispatchNeededSafely(Dispatcher dispatcher, CoroutineContext context) {
        try {
            return dispatcher.isDispatchNeeded(context);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(new DispatchFailure(throwable, dispatcher, context));
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast relies on erasure; the method is declared to return RuntimeException
        // only so callers can write throw in front of it, since it never returns.
        throw (T) thrown;
    }
}
