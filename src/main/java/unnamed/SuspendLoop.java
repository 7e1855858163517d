package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLoop extends ContinuationImpl {
   public String name;
   public qg1 item;
   public Iterator iterator;
   public b1 current;
   public Object result;
   public int label;
   public final md1 outer;

   public SuspendLoop(md1 outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      this.label |= Integer.MIN_VALUE;
      return this.outer.i(null, null, this);
   }
}
