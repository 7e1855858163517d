package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** A wrapper of a capture callback: wrapped is the callback it wraps. */
public final class CaptureCallbackWrapper {
    public final CameraCaptureSession.CaptureCallback wrapped;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback wrapped) {
        this.wrapped = wrapped;
    }
}
