/*
 * A context element, under ContextKeys.EXCEPTION_HANDLER, that takes the exceptions of the
 * coroutines in its context that nothing else handles.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

public abstract class ExceptionHandlerElement extends AbstractCoroutineContextElement {
    public ExceptionHandlerElement() {
        super(ContextKeys.EXCEPTION_HANDLER);
    }

    public abstract void handleException(Throwable exception);
}
