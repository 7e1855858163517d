package unnamed;

import java.util.Objects;

/** Null-safe equality and hash of single objects. */
public final class ObjectHashing {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hash(Object o) {
        return Objects.hashCode(o);
    }
}
