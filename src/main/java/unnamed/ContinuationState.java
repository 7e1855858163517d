/*
 * Holds the suspended state of a call to the outer reader's read, so the coroutine can resume it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
   public Object result;
   public int label;
   public SuspendingQueue buffer;
   public final AnswerReader outer;

   public ContinuationState(AnswerReader outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label as a resumed call, so read restores its state from
      // this object instead of starting fresh.
      this.label |= Integer.MIN_VALUE;
      return this.outer.read(0L, this);
   }
}
