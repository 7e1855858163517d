package unnamed;

public final class CloseRequest extends cj {
   public final String requestId;
   public final jp queue;

   public CloseRequest(String requestId) {
      requestId.getClass();
      this.requestId = requestId;
      this.queue = new jp();
   }

   @Override
   public final String toString() {
      return "RequestCloseById(" + ph.b(this.requestId) + ')';
   }
}
