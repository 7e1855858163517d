package unnamed;

import java.util.List;

public final class rs {
    /** Opens a stream through connection; bit 8 of defaultsMask replaces the fourth argument with null. */
    public static hx b(Object connection, s1 handler, t1 callHandler, n9 options, Object fourth, List items, List moreItems, List extraItems, int defaultsMask) {
        return new hx(connection, handler, callHandler, options, (defaultsMask & 8) != 0 ? null : fourth, items, moreItems, extraItems);
    }
}
