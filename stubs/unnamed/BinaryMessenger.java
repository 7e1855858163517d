/*
 * Stand-in for the Flutter engine's binary messenger. It keeps one handler a channel and routes a
 * call sent on a channel to it, which is the Dart side's part; a channel with no handler gives no
 * reply (null), as the engine does.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class BinaryMessenger {
    private final Map<String, CallHandler> handlers = new HashMap<>();

    public void setHandler(String channel, CallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public CallReply send(String channel, CallRequest call) {
        CallHandler handler = handlers.get(channel);
        if (handler == null) return null;
        CallReply reply = new CallReply();
        handler.onMethodCall(call, reply);
        return reply;
    }
}
