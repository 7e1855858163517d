/*
 * Keeps the locals of the outer filler's fill across suspensions, so the name, slot, iterator and
 * current item survive while fill loops.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLoop extends ContinuationImpl {
   public String name;
   public ValueSlot item;
   public Iterator iterator;
   public NamedValue current;
   public Object result;
   public int label;
   public final ItemFiller outer;

   public SuspendLoop(ItemFiller outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // The sign bit tells fill to resume from the saved label and fields rather than start a new
      // call.
      this.label |= Integer.MIN_VALUE;
      return this.outer.fill(null, null, this);
   }
}
