package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A value given later: the coroutine that waits for it parks in waiter, and set stores it and resumes that one. */
public final class PendingValue {
    public Object value;
    public Continuation waiter;

    public void set(Object value) {
        this.value = value;
        waiter.resumeWith(Unit.INSTANCE);
    }
}
