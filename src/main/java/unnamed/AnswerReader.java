/*
 * Owner of ContinuationState: read is, in Kotlin's compiled form,
 *     suspend fun read(id: Long): SuspendingQueue {
 *         val buffer = SuspendingQueue()
 *         buffer.add(id)
 *         buffer.add(input.take())
 *         return buffer
 *     }
 * It gives a buffer holding id and then the answer that comes next into input, suspending until
 * one is there.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AnswerReader {
    public final SuspendingQueue input = new SuspendingQueue();

    public final Object read(long id, Continuation continuation) {
        ContinuationState s;
        if (continuation instanceof ContinuationState && (((ContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
            s = (ContinuationState) continuation;
            s.label -= Integer.MIN_VALUE;
        } else {
            s = new ContinuationState(this, continuation);
        }
        SuspendingQueue buffer;
        Object taken;
        if (s.label != 0) {
            buffer = s.buffer;
            ResultKt.throwOnFailure(s.result);
            taken = s.result;
        } else {
            ResultKt.throwOnFailure(s.result);
            buffer = new SuspendingQueue();
            buffer.add(id);
            s.buffer = buffer;
            s.label = 1;
            taken = input.take(s);
            if (taken == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return taken;
            }
        }
        buffer.add(taken);
        return buffer;
    }
}
