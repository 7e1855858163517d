/*
 * Starts a suspending block as a new coroutine through its context's dispatcher; a job that is no
 * longer active by then completes it with its cancellation exception instead of running it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CancellableStart {
    public static void start(Function2 block, Object receiver, Continuation completion) {
        CoroutineDispatch.resumeWithDispatch(Unit.INSTANCE,
            IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)));
    }
}
