/*
 * Something that hands out the context its coroutines run in.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScopeProvider {
    CoroutineContext getCallerContext();
}
