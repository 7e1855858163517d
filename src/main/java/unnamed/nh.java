package unnamed;

/** A session streams are opened on: W tells whether it is closed, Y is what its streams go through. */
public final class nh {
    public final Closed W;
    public final Object Y;

    public nh(Closed W, Object Y) {
        this.W = W;
        this.Y = Y;
    }

    /** a() is true once the session is closed. */
    public interface Closed {
        boolean a();
    }
}
