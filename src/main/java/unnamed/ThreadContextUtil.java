/*
 * Installs a coroutine's thread-context elements (the elements of its context that are
 * ThreadContextUtil.Element) on the current thread, and restores what they replaced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContextUtil {
    public static final Object NO_ELEMENTS = new MarkerSymbol("NO_THREAD_ELEMENTS", 2);

    // A context element that sets some state of the thread its coroutine runs on.
    public interface Element extends CoroutineContext.Element {
        // Sets the state and returns the one it replaced.
        Object updateThreadContext(CoroutineContext context);

        void restoreThreadContext(CoroutineContext context, Object oldState);
    }

    // Returns the replaced states for restore, or NO_ELEMENTS when the context has no such
    // element. The elements are looked up in the context each time, so countOrElement is unused.
    public static Object update(CoroutineContext context, Object countOrElement) {
        List<Element> elements = elements(context);
        if (elements.isEmpty()) {
            return NO_ELEMENTS;
        }
        Object[] oldStates = new Object[elements.size()];
        for (int i = 0; i < oldStates.length; i++) {
            oldStates[i] = elements.get(i).updateThreadContext(context);
        }
        return oldStates;
    }

    public static void restore(CoroutineContext context, Object oldState) {
        if (oldState == NO_ELEMENTS) {
            return;
        }
        List<Element> elements = elements(context);
        for (int i = elements.size() - 1; i >= 0; i--) {
            elements.get(i).restoreThreadContext(context, ((Object[]) oldState)[i]);
        }
    }

    private static List<Element> elements(CoroutineContext context) {
        return context.fold(new ArrayList<Element>(), (list, element) -> {
            if (element instanceof Element) {
                list.add((Element) element);
            }
            return list;
        });
    }
}
