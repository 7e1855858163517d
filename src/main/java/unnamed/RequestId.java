package unnamed;

public final class RequestId {
    /** The text of a request id inside a request's toString: the id as it is. */
    public static String format(String id) {
        return id;
    }
}
