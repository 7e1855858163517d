package unnamed;

/** State shared by an image reader's listeners: closed is read and written under lock. */
public final class ImageReaderState {
    public final Object lock = new Object();
    public boolean closed;
}
