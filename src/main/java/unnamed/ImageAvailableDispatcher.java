/*
 * Forwards image-available events from an ImageReader to a callback on an executor, unless the
 * shared state has been closed.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final ImageReaderState state;
    public final Executor executor;
    public final ImageCallback callback;

    public ImageAvailableDispatcher(ImageReaderState state, Executor executor, ImageCallback callback) {
        this.state = state;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        // Checking closed while holding state.lock means no task is queued after a close done
        // under the same lock. The callback itself runs later on the executor, outside the lock.
        synchronized (state.lock) {
            if (!state.closed) {
                executor.execute(new ImageDispatchTask(0, state, callback));
            }
        }
    }
}
