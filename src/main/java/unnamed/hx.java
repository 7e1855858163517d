package unnamed;

import java.util.List;

/** A stream opened by rs.b, holding what it was opened with. */
public final class hx {
    public final Object connection;
    public final s1 handler;
    public final t1 callHandler;
    public final n9 options;
    public final Object fourth;
    public final List items;
    public final List moreItems;
    public final List extraItems;

    public hx(Object connection, s1 handler, t1 callHandler, n9 options, Object fourth, List items, List moreItems, List extraItems) {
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
