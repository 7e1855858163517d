package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetHolder {
    public static final Set<String> INSTANCE = Collections.emptySet();
}
