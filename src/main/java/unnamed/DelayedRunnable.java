/*
 * A scheduled task that, when due, calls resumeUndispatched on its continuation with the target
 * dispatcher and Unit. toString appends the continuation to the base description.
 */
package unnamed;

import kotlin.Unit;

public final class DelayedRunnable extends ScheduledTask {
    public final LoopDispatcher target;
    public final ResumableContinuation continuation;

    public DelayedRunnable(LoopDispatcher target, long timeMillis, ResumableContinuation continuation) {
        super(timeMillis);
        this.target = target;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        this.continuation.resumeUndispatched(this.target, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        return super.toString() + this.continuation;
    }
}
