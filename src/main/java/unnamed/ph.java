package unnamed;

public final class ph {
    /** The text of a request id inside a request's toString: the id as it is. */
    public static String b(String id) {
        return id;
    }
}
