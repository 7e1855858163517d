package unnamed;

public final class f41 {
    /** Fails with an IllegalStateException whose message is prefix, value and suffix joined. */
    public static void f(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
