/*
 * A base for a coroutine that is both a job and the continuation of its own body: its context is
 * the parent's context plus itself, so code inside sees this object as its job. resumeWith turns
 * results into completion states, and the final state comes back through onCompletionResult, which
 * calls the onCancelled or onCompleted hooks that subclasses override. startCoroutine launches the
 * body in one of four modes.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class ContextCoroutine extends JobBase implements Continuation, ScopeProvider {
    public final CoroutineContext context;

    public ContextCoroutine(CoroutineContext parentContext, boolean active) {
        super(active);

        // Attaches to the parent job before building its own context, so the parent link exists
        // from the start; a context without a job yields null here.
        var parentJob = (JobHandle) parentContext.get(ContextKeys.JOB);
        attachParent(parentJob);
        this.context = parentContext.plus(this);
    }

    @Override
    public final CoroutineContext getCallerContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    public void onCancelled(boolean wasCancelled, Throwable cause) {}

    public void onCompleted(Object value) {}

    @Override
    public final void handleException(CompletionFailure exception) {
        CoroutineExceptionHandling.handleCoroutineException(this.context, exception);
    }

    @Override
    public final void onCompletionResult(Object state) {
        if (state instanceof FailedState) {
            FailedState completed = (FailedState) state;

            // The handled flag is read as a volatile int, where 1 means handled.
            var handled = (UnsafeAccess.UNSAFE.getIntVolatile(completed, FailedState.HANDLED) == 1);
            var error = completed.cause;

            this.onCancelled(handled, error);
        } else {
            this.onCompleted(state);
        }
    }

    @Override
    public final void resumeWith(Object valueOrError) {
        Throwable error = valueOrError instanceof Result.Failure ? ((Result.Failure) valueOrError).exception : null;
        Object proposedState;
        if (error == null) {
            proposedState = valueOrError;
        } else {
            proposedState = new FailedState(false, error);
        }

        // When completeOnce returns WAITING_CHILDREN, afterResume is skipped for that state.
        Object state = this.completeOnce(proposedState);
        if (state != JobStates.WAITING_CHILDREN) {
            this.afterResume(state);
        }
    }

    @Override
    public final String describeCancellation() {
        String cls = this.getClass().getSimpleName();
        return cls.concat(" was cancelled");
    }

    public final void startCoroutine(StartMode coroutineStart, ContextCoroutine receiver, Function2 block) {
        switch (coroutineStart) {
            case DEFAULT:
                // DEFAULT goes through CancellableStart, with this object as the completion.
                CancellableStart.start(block, receiver, this);
                return;
            case ATOMIC:
                // ATOMIC creates the coroutine, passes it through its interceptor and resumes it
                // with Unit at once.
                Continuation intercepted = IntrinsicsKt.intercepted(
                    IntrinsicsKt.createCoroutineUnintercepted(block, receiver, this)
                );

                intercepted.resumeWith(Unit.INSTANCE);
                return;
            case UNDISPATCHED:
                Object createCoroutineUnintercepted;
                try {
                    CoroutineContext ctx = this.context;
                    // UNDISPATCHED runs the block right here on the caller's thread with this
                    // coroutine's thread context installed, and restores the context afterwards.
                    Object threadState = ThreadContextUtil.update(ctx, null);

                    try {
                        SecurePrefsHelper.checkFunctionCast(2, block);
                        createCoroutineUnintercepted = block.invoke(receiver, this);
                    } finally {
                        ThreadContextUtil.restore(ctx, threadState);
                    }
                } catch (Throwable throwable) {
                    // A throw from the block completes the coroutine with that failure, after a
                    // DispatchFailure is unwrapped to its cause.
                    if (throwable instanceof DispatchFailure) {
                        throwable = ((DispatchFailure) throwable).originalCause;
                    }

                    this.resumeWith(new Result.Failure(throwable));
                    return;
                }

                // A value returned without suspending completes the coroutine immediately; a
                // suspended body completes later through this continuation.
                if (createCoroutineUnintercepted != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    this.resumeWith(createCoroutineUnintercepted);
                }
                break;
            case LAZY:
                // LAZY does nothing here; this call does not start the body.
                return;
            default:
                Unreachable.fail();
                return;
        }
    }
}
