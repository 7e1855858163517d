/*
 * Checks dispatching of Co coroutines through the Disp dispatcher and the routing of coroutine
 * exceptions. The tests share one dispatcher and a log list. reset clears the thread's
 * uncaught-exception handler after each test, because exceptionHandling installs one that writes
 * into log.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.StartMode.DEFAULT;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.*;
import unnamed.ContextCoroutineTest.*;

public class CoroutineDispatchTest {
    Disp d = new Disp();
    List<Object> log = new ArrayList<>();

    @After public void reset() { Thread.currentThread().setUncaughtExceptionHandler(null); }

    /**
     * With need false, a nested start runs in place: b's block waits on the thread's event loop
     * and runs after a's block returns, so a is logged before b, and the loop's use count is back
     * to 0 afterward. A Co built with false ends cancelled, so its block never runs and nothing is
     * left in the dispatcher's task list.
     */
    @Test public void inPlaceQueuesNestedResumes() {
        d.need = false;
        Co a = new Co(d, true), b = new Co(d, true);
        a.startCoroutine(DEFAULT, a, (r, k) -> {
            b.startCoroutine(DEFAULT, b, (r2, k2) -> log.add("b"));
            return log.add("a");
        });
        assertEquals(List.of("a", "b"), log);
        assertEquals(0, LoopHolder.current().useCount);
        Co c = new Co(d, false);
        c.startCoroutine(DEFAULT, c, (r, k) -> log.add("c"));
        assertEquals("Co was cancelled", c.cause.getMessage());
        assertEquals(2, log.size());
        assertTrue(d.tasks.isEmpty());
    }

    /**
     * Nulling the task list makes dispatching fail with a NullPointerException, which
     * startCoroutine surfaces wrapped in a DispatchFailure. resumeWithDispatch still delivers x to
     * a.
     */
    @Test public void dispatcherFailureAndDirectResume() {
        Co a = new Co(d, true);
        d.tasks = null;
        try {
            a.startCoroutine(DEFAULT, a, (r, k) -> 1);
            fail();
        } catch (DispatchFailure e) {
            assertTrue(e.originalCause instanceof NullPointerException);
        }
        CoroutineDispatch.resumeWithDispatch("x", a);
        assertEquals("x", a.value);
    }

    /**
     * A DispatchFailure reaches the context handler as its cause x. A handler that rethrows the
     * same exception passes it to the thread's handler unchanged. One that throws another
     * exception produces a throwable with y as cause and x suppressed. With no handler in the
     * context, y goes straight to the thread's handler.
     */
    @Test public void exceptionHandling() {
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> log.add(e));
        H h = new H();
        RuntimeException x = new RuntimeException(), y = new IllegalStateException();
        CoroutineExceptionHandling.handleCoroutineException(h, new DispatchFailure(x, d, h));
        assertSame(x, h.got);
        assertTrue(log.isEmpty());
        h.thr = x;
        CoroutineExceptionHandling.handleCoroutineException(h, x);
        h.thr = y;
        CoroutineExceptionHandling.handleCoroutineException(h, x);
        CoroutineExceptionHandling.handleCoroutineException(EmptyCoroutineContext.INSTANCE, y);
        assertSame(x, log.get(0));
        Throwable c = (Throwable) log.get(1);
        assertSame(y, c.getCause());
        assertSame(x, c.getSuppressed()[0]);
        assertSame(y, log.get(2));
    }
}
