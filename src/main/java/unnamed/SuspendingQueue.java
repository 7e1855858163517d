package unnamed;

import java.util.ArrayDeque;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** A first-in first-out queue: take suspends its caller while it is empty, and add hands the next item to that one. */
public final class SuspendingQueue {
    private final ArrayDeque<Object> items = new ArrayDeque<>();
    private Continuation taker;

    public void add(Object item) {
        Continuation c = taker;
        if (c == null) {
            items.add(item);
            return;
        }
        taker = null;
        c.resumeWith(item);
    }

    public Object take(Continuation c) {
        if (!items.isEmpty()) {
            return items.poll();
        }
        taker = c;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
