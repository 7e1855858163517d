/*
 * Opens a stream on a session's connection after nulling the arguments flagged in a mask, and
 * rejects a closed session.
 */
package unnamed;

import java.util.List;

public interface StreamFactory {
   // Each set bit of defaultsMask replaces the matching argument with null.
   static OpenedStream openStream(StreamSession session, StreamHandler handler, StreamCallHandler callHandler, StreamOptions options, List items, List moreItems, List extraItems, int defaultsMask) {
      // Example: mask 5 has bits 1 and 4 set, so handler and options become null.
      StreamHandler handlerArg = (defaultsMask & 1) != 0 ? null : handler;
      StreamCallHandler callHandlerArg = (defaultsMask & 2) != 0 ? null : callHandler;
      StreamOptions optionsArg = (defaultsMask & 4) != 0 ? null : options;
      List itemsArg = (defaultsMask & 8) != 0 ? null : items;
      List moreItemsArg = (defaultsMask & 16) != 0 ? null : moreItems;
      List extraItemsArg = (defaultsMask & 32) != 0 ? null : extraItems;
      // A closed session goes to StateChecks.fail; null is returned only if that call returns.
      if (!session.state.isClosed()) {
         // The fifth argument is always null and the last is fixed at 8.
         return Streams.open(session.connection, handlerArg, callHandlerArg, optionsArg, null, itemsArg, moreItemsArg, extraItemsArg, 8);
      }
      StateChecks.fail("", session, " after close.");
      return null;
   }
}
