package unnamed;

import java.util.List;

public final class Streams {
    /** Opens a stream through connection; bit 8 of defaultsMask replaces the fourth argument with null. */
    public static OpenedStream open(Object connection, StreamHandler handler, StreamCallHandler callHandler, StreamOptions options, Object fourth, List items, List moreItems, List extraItems, int defaultsMask) {
        return new OpenedStream(connection, handler, callHandler, options, (defaultsMask & 8) != 0 ? null : fourth, items, moreItems, extraItems);
    }
}
