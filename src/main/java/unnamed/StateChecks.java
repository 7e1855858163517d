package unnamed;

public final class StateChecks {
    /** Fails with an IllegalStateException whose message is prefix, value and suffix joined. */
    public static void fail(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
