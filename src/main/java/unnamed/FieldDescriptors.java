/*
 * Field descriptors: a field is described by its annotations, one per annotation type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptors {
    public static Map<Class<? extends Annotation>, Annotation> withProperty(Class<? extends Annotation> type, Annotation property) {
        Map<Class<? extends Annotation>, Annotation> properties = new HashMap<>();
        properties.put(type, property);
        return properties;
    }

    // The descriptor: the properties, no longer changeable.
    public static Map<Class<? extends Annotation>, Annotation> build(Map<Class<? extends Annotation>, Annotation> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
