package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** A wrapper of a capture callback; a is the wrapped callback. */
public final class kk {
    public final CameraCaptureSession.CaptureCallback a;

    public kk(CameraCaptureSession.CaptureCallback a) {
        this.a = a;
    }
}
