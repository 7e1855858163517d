/*
 * Forwards onReadoutStarted, a callback method present only from API 34, to a given capture
 * callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

/** Capture-callback calls of API 34. */
public final class CaptureCallbackApi34 {
    public static void onReadoutStarted(CameraCaptureSession.CaptureCallback callback, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        // Callers must check the SDK level before calling this.
        callback.onReadoutStarted(session, request, timestamp, frameNumber);
    }
}
