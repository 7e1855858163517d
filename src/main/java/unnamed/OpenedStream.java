/*
 * Holds the eight values a stream is opened with, and Streams.open is where it is built. The
 * constructor keeps the three lists by reference, so later changes to them show through here.
 */
package unnamed;

import java.util.List;

/** A stream opened by Streams.open, holding what it was opened with. */
public final class OpenedStream {
    public final Object connection;
    public final StreamHandler handler;
    public final StreamCallHandler callHandler;
    public final StreamOptions options;
    /**
     * This is null whenever Streams.open was called with the 8 bit of defaultsMask set, whatever
     * fourth value was passed in.
     */
    public final Object fourth;
    public final List items;
    public final List moreItems;
    public final List extraItems;

    public OpenedStream(Object connection, StreamHandler handler, StreamCallHandler callHandler, StreamOptions options, Object fourth, List items, List moreItems, List extraItems) {
        this.connection = connection;
        this.handler = handler;
        this.callHandler = callHandler;
        this.options = options;
        this.fourth = fourth;
        this.items = items;
        this.moreItems = moreItems;
        this.extraItems = extraItems;
    }
}
