package unnamed;

import java.util.Iterator;

public final class SuspendLoop extends os {
   public String name;
   public qg1 item;
   public Iterator iterator;
   public b1 current;
   public Object result;
   public int label;
   public final md1 outer;

   public SuspendLoop(md1 outer, os completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object n(Object it) {
      this.result = it;
      this.label |= Integer.MIN_VALUE;
      return this.outer.i(null, null, this);
   }
}
