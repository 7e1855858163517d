package unnamed;

public final class ContinuationState extends os {
   public Object result;
   public int label;
   public jp buffer;
   public final nd outer;

   public ContinuationState(nd outer, os completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.a(0L, this);
   }
}
