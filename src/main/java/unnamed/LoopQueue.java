/*
 * A thread's event loop for resumes made in place: useCount counts its users, an unconfined
 * (in-place) use counting 1 << 32, and tasks queued while it is in use run in order through
 * processNext.
 */
package unnamed;

import java.util.ArrayDeque;

public final class LoopQueue {
    public long useCount;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public void enqueue(Runnable task) {
        queue.addLast(task);
    }

    public void incrementUseCount(boolean unconfined) {
        useCount += unconfined ? 1L << 32 : 1;
    }

    public void decrementUseCount(boolean unconfined) {
        useCount -= unconfined ? 1L << 32 : 1;
    }

    // Runs the next queued task; false when there was none.
    public boolean processNext() {
        Runnable task = queue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
