/*
 * Request naming a target id to close, each with its own SuspendingQueue.
 */
package unnamed;

public final class CloseRequest extends BaseRequest {
   public final String requestId;
   public final SuspendingQueue queue;

   public CloseRequest(String requestId) {
      // Throws NullPointerException on a null id before any field is set.
      requestId.getClass();
      this.requestId = requestId;
      this.queue = new SuspendingQueue();
   }

   @Override
   public final String toString() {
      return "RequestCloseById(" + RequestId.format(this.requestId) + ')';
   }
}
