/*
 * Runs a camera capture callback later, passing the stored session, request, timestamp and frame
 * number to the wrapped callback when run.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CameraCaptureRunnable implements Runnable {
   public final int kind;
   public final CaptureCallbackWrapper callback;
   public final CameraCaptureSession session;
   public final CaptureRequest request;
   public final long timestamp;
   public final long frameNumber;

   public CameraCaptureRunnable(CaptureCallbackWrapper callback, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.session = session;
      this.request = request;
      this.timestamp = timestamp;
      this.frameNumber = frameNumber;
   }

   @Override
   public final void run() {
      // Kind 0 forwards the event as onCaptureStarted; every other kind goes through
      // CaptureCallbackApi34 as onReadoutStarted, so the creator must pick the kind that matches
      // the event it recorded.
      switch(this.kind) {
      case 0:
         this.callback.wrapped.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
         break;
      default:
         CaptureCallbackApi34.onReadoutStarted(this.callback.wrapped, this.session, this.request, this.timestamp, this.frameNumber);
      }

   }
}
