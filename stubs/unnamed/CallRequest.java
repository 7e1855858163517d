/*
 * Stand-in for the Flutter engine's method call: a method name and its map of arguments.
 */
package unnamed;

import java.util.Map;

public final class CallRequest {
    public final String method;
    private final Map<String, Object> arguments;

    public CallRequest(String method, Map<String, Object> arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    public Object argument(String key) {
        return arguments == null ? null : arguments.get(key);
    }
}
