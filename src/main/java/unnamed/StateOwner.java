/*
 * Owner of ContinuationStateMachine: execute is, in Kotlin's compiled form,
 *     suspend fun execute(keys: Array<String>, count: Int): Map<String, Any?> {
 *         for (index in 0 until count) {
 *             val key = keys[index]
 *             val pending = PendingValue()
 *             asked = pending
 *             suspendCoroutineUninterceptedOrReturn<Unit> { pending.waiter = it; COROUTINE_SUSPENDED }
 *             values[key] = pending.value
 *         }
 *         return values
 *     }
 * It asks for the values of the first count keys one at a time, each through the PendingValue
 * left in asked, and suspends until that one is set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StateOwner {
    public final Map<String, Object> values = new LinkedHashMap<>();
    public PendingValue asked;

    public final Object execute(String[] keys, int count, Continuation continuation) {
        ContinuationStateMachine m;
        if (continuation instanceof ContinuationStateMachine && (((ContinuationStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            m = (ContinuationStateMachine) continuation;
            m.label -= Integer.MIN_VALUE;
        } else {
            m = new ContinuationStateMachine(this, continuation);
        }
        int index = 0;
        if (m.label != 0) {
            keys = m.keys;
            count = m.count;
            index = m.index;
            ResultKt.throwOnFailure(m.result);
            values.put(m.key, m.pending.value);
            index++;
        } else {
            ResultKt.throwOnFailure(m.result);
        }
        if (index < count) {
            PendingValue pending = new PendingValue();
            asked = pending;
            m.keys = keys;
            m.count = count;
            m.index = index;
            m.key = keys[index];
            m.pending = pending;
            m.label = 1;
            pending.waiter = m;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return values;
    }
}
