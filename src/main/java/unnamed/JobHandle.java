/*
 * A coroutine's job as its context holds it under ContextKeys.JOB.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public interface JobHandle extends CoroutineContext.Element {
    boolean isActive();

    CancellationException getCancellationException();
}
