package unnamed;

import java.util.List;

public interface StreamFactory {
   // Each set bit of defaultsMask replaces the matching argument with null.
   static hx openStream(nh session, s1 handler, t1 callHandler, n9 options, List items, List moreItems, List extraItems, int defaultsMask) {
      s1 handlerArg = (defaultsMask & 1) != 0 ? null : handler;
      t1 callHandlerArg = (defaultsMask & 2) != 0 ? null : callHandler;
      n9 optionsArg = (defaultsMask & 4) != 0 ? null : options;
      List itemsArg = (defaultsMask & 8) != 0 ? null : items;
      List moreItemsArg = (defaultsMask & 16) != 0 ? null : moreItems;
      List extraItemsArg = (defaultsMask & 32) != 0 ? null : extraItems;
      if (!session.W.a()) {
         return rs.b(session.Y, handlerArg, callHandlerArg, optionsArg, null, itemsArg, moreItemsArg, extraItemsArg, 8);
      }
      f41.f("", session, " after close.");
      return null;
   }
}
