package unnamed;

/** Receives the image-available events that ImageAvailableDispatcher forwards. */
public interface ImageCallback {
    void onImageAvailable(ImageReaderState state);
}
