package unnamed;

/**
 * A session streams are opened on: state tells whether it is closed, connection is what its streams
 * go through.
 */
public final class StreamSession {
    public final CloseState state;
    public final Object connection;

    public StreamSession(CloseState state, Object connection) {
        this.state = state;
        this.connection = connection;
    }

    /** isClosed() is true once the session is closed. */
    public interface CloseState {
        boolean isClosed();
    }
}
