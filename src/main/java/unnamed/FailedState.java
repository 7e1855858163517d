/*
 * The completion state of a failed coroutine: the cause and whether an exception handler has
 * handled it (the int field handled, 1 when handled, read and set at offset HANDLED).
 */
package unnamed;

public final class FailedState {
    public static final long HANDLED;

    static {
        try {
            HANDLED = UnsafeAccess.UNSAFE.objectFieldOffset(FailedState.class.getDeclaredField("handled"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Throwable cause;
    private volatile int handled;

    public FailedState(boolean handled, Throwable cause) {
        this.handled = handled ? 1 : 0;
        this.cause = cause;
    }
}
