/*
 * A suspend-function state machine whose fields keep locals across suspensions of owner.execute,
 * while label records the point to resume at.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateMachine extends ContinuationImpl {
    public PendingValue pending;
    public String key;
    public String[] keys;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final StateOwner owner;

    public ContinuationStateMachine(StateOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next execute call as a resumption rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0, this);
    }
}
