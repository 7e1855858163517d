package unnamed;

/** Runs on the executor: kind 0 delivers an image-available event to the callback. */
public final class ImageDispatchTask implements Runnable {
    private final int kind;
    private final ImageReaderState state;
    private final ImageCallback callback;

    public ImageDispatchTask(int kind, ImageReaderState state, ImageCallback callback) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (kind == 0) {
            callback.onImageAvailable(state);
        }
    }
}
