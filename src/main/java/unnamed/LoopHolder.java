/*
 * Holds each thread's event loop.
 */
package unnamed;

public final class LoopHolder {
    private static final ThreadLocal<LoopQueue> LOOP = ThreadLocal.withInitial(LoopQueue::new);

    public static LoopQueue current() {
        return LOOP.get();
    }
}
