/*
 * The job of a coroutine, a context element under ContextKeys.JOB. It is active from the start
 * when built active, until its state is final. completeOnce takes its completion state; while
 * children attached to it still run it returns JobStates.WAITING_CHILDREN and the last child to
 * complete makes the state final. A final failure other than a cancellation goes to
 * handleException and is marked handled; the final state then goes to onCompletionResult.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;

public abstract class JobBase extends AbstractCoroutineContextElement implements JobHandle {
    private final boolean active;
    private JobBase parent;
    private int runningChildren;
    private boolean completing;
    private volatile boolean completed;
    private Object pendingState;
    private volatile Object finalState;

    public JobBase(boolean active) {
        super(ContextKeys.JOB);
        this.active = active;
    }

    public abstract void handleException(CompletionFailure exception);

    public abstract void onCompletionResult(Object state);

    public abstract String describeCancellation();

    // Runs once the state a resume proposed is final; nothing is left to do here.
    public void afterResume(Object state) {}

    @Override
    public boolean isActive() {
        return active && !completed;
    }

    @Override
    public CancellationException getCancellationException() {
        CancellationException exception = new CancellationException(describeCancellation());
        if (finalState instanceof FailedState) {
            exception.initCause(((FailedState) finalState).cause);
        }
        return exception;
    }

    // A parent that has completed takes no children.
    public final void attachParent(JobHandle parentJob) {
        if (parentJob instanceof JobBase && ((JobBase) parentJob).addChild()) {
            parent = (JobBase) parentJob;
        }
    }

    public final Object completeOnce(Object proposedState) {
        synchronized (this) {
            if (completing) {
                throw new IllegalStateException("Job " + this + " is already complete or completing");
            }
            completing = true;
            if (runningChildren > 0) {
                pendingState = proposedState;
                return JobStates.WAITING_CHILDREN;
            }
        }
        complete(proposedState);
        return proposedState;
    }

    private synchronized boolean addChild() {
        if (completed) {
            return false;
        }
        runningChildren++;
        return true;
    }

    private void childCompleted() {
        Object state;
        synchronized (this) {
            if (--runningChildren > 0 || !completing || completed) {
                return;
            }
            state = pendingState;
        }
        complete(state);
        afterResume(state);
    }

    private void complete(Object state) {
        if (state instanceof FailedState && !(((FailedState) state).cause instanceof CancellationException)) {
            handleException(new CompletionFailure(((FailedState) state).cause));
            UnsafeAccess.UNSAFE.putIntVolatile(state, FailedState.HANDLED, 1);
        }
        synchronized (this) {
            finalState = state;
            completed = true;
        }
        onCompletionResult(state);
        if (parent != null) {
            parent.childCompleted();
        }
    }
}
