/*
 * The base of a protobuf-lite message. A message serves its default instance, new instances,
 * builders, message info and init flag through m, by method number: 1 get the init flag, 2 set
 * it, 3 message info, 4 new instance, 5 new builder, 6 default instance.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class tq2 {
    private static final Map<Class<?>, tq2> defaultInstances = new ConcurrentHashMap<>();

    // Keeps a message class's default instance.
    public static void h(Class<?> cls, tq2 defaultInstance) {
        defaultInstances.put(cls, defaultInstance);
    }

    // A new builder.
    protected final Object d() {
        return m(5, null);
    }

    public abstract Object m(int method, tq2 argument);
}
