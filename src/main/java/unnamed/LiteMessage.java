/*
 * The base of a protobuf-lite message. A message serves its default instance, new instances,
 * builders, message info and init flag through dynamicMethod, by method number: 1 get the init
 * flag, 2 set it, 3 message info, 4 new instance, 5 new builder, 6 default instance.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    // Keeps a message class's default instance.
    public static void registerDefaultInstance(Class<?> cls, LiteMessage defaultInstance) {
        defaultInstances.put(cls, defaultInstance);
    }

    // A new builder.
    protected final Object createBuilder() {
        return dynamicMethod(5, null);
    }

    public abstract Object dynamicMethod(int method, LiteMessage argument);
}
