/*
 * Tests ContextCoroutine's start modes, undispatched start with thread-context elements and
 * handler calls, completion waiting for a child, and DelayedRunnable's undispatched resume. Disp
 * queues dispatched tasks instead of running them, so each test runs them by hand and can check
 * state both before and after.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.StartMode.*;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;

public class ContextCoroutineTest {
    /**
     * Records the completion value, or the cancel cause and its handled flag, for the asserts.
     */
    static class Co extends ContextCoroutine {
        Object value; Throwable cause; boolean handled;
        Co(CoroutineContext c, boolean active) { super(c, active); }
        @Override public void onCompleted(Object v) { value = v; }
        @Override public void onCancelled(boolean h, Throwable t) { handled = h; cause = t; }
    }
    static class Disp extends LoopDispatcher {
        boolean need = true; List<Runnable> tasks = new ArrayList<>();
        @Override public boolean isDispatchNeeded(CoroutineContext c) { return need; }
        @Override public void dispatch(CoroutineContext c, Runnable r) { tasks.add(r); }
    }
    /**
     * Records the exception it is handed; when thr is set, the handler also throws it.
     */
    static class H extends ExceptionHandlerElement {
        Throwable got; RuntimeException thr;
        @Override public void handleException(Throwable e) { got = e; if (thr != null) throw thr; }
    }
    static final ThreadLocal<String> TL = new ThreadLocal<>();
    /**
     * Sets TL to "in" while installed and puts the previous value back on restore, which makes
     * install and restore visible to the test.
     */
    static class Tc extends AbstractCoroutineContextElement implements ThreadContextUtil.Element {
        Tc() { super(new CoroutineContext.Key<Tc>() {}); }
        public Object updateThreadContext(CoroutineContext c) { String o = TL.get(); TL.set("in"); return o; }
        public void restoreThreadContext(CoroutineContext c, Object o) { TL.set((String) o); }
    }
    Disp d = new Disp();

    @Test public void startModes() {
        // b and c are both created with false; they differ only in the start mode used below.
        Co a = new Co(d, true), b = new Co(d, false), c = new Co(d, false), l = new Co(d, true);
        a.startCoroutine(DEFAULT, a, (r, k) -> "a");
        b.startCoroutine(ATOMIC, b, (r, k) -> "b");
        c.startCoroutine(DEFAULT, c, (r, k) -> "c");
        l.startCoroutine(LAZY, l, (r, k) -> "l");
        assertNull(a.value);
        // LAZY queues nothing and DEFAULT never runs inline, so only three tasks are queued and a
        // has no value yet.
        assertEquals(3, d.tasks.size());
        for (Runnable t : d.tasks) t.run();
        assertEquals("a", a.value);
        assertEquals("b", b.value);
        assertNull(c.value);
        // Started DEFAULT while created inactive, c is cancelled before its body runs and the
        // cancel is reported as unhandled. b, started ATOMIC, still completes.
        assertEquals("Co was cancelled", c.cause.getMessage());
        assertFalse(c.handled);
        assertNull(l.value);
    }

    @Test public void undispatchedRunsHereWithThreadContext() {
        H h = new H();
        Co a = new Co(d.plus(new Tc()).plus(h), true);
        a.startCoroutine(UNDISPATCHED, a, (r, k) -> TL.get());
        assertEquals("in", a.value);
        // TL is null again after the run, because Tc restored the previous value.
        assertNull(TL.get());
        Co b = new Co(d.plus(h), true);
        RuntimeException x = new RuntimeException();
        // The test expects the DispatchFailure to cancel b with the wrapped x as cause, marked
        // handled, and the handler to receive an exception caused by x.
        b.startCoroutine(UNDISPATCHED, b, (r, k) -> { throw new DispatchFailure(x, d, d); });
        assertSame(x, b.cause);
        assertTrue(b.handled);
        assertSame(x, h.got.getCause());
    }

    @Test public void completesAfterChildren() {
        // k runs in p's context; the test expects p's completion to wait for k.
        Co p = new Co(d, true), k = new Co(p.context, true);
        p.startCoroutine(UNDISPATCHED, p, (r, c) -> "p");
        // p's body has already returned, but p has no value while k is still pending.
        assertNull(p.value);
        k.startCoroutine(UNDISPATCHED, k, (r, c) -> "k");
        assertEquals("p", p.value);
    }

    @Test public void delayedRunnableResumesUndispatched() {
        Co a = new Co(d, true);
        Object[] k = {null};
        a.startCoroutine(DEFAULT, a, (r, c) -> {
            // Keeps the intercepted continuation so DelayedRunnable can resume it later.
            k[0] = IntrinsicsKt.intercepted((Continuation) c);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        });
        d.tasks.remove(0).run();
        // Resuming through DelayedRunnable completes a with Unit at once, and no new task is
        // dispatched.
        new DelayedRunnable(d, 0, (ResumableContinuation) k[0]).run();
        assertEquals(Unit.INSTANCE, a.value);
        assertTrue(d.tasks.isEmpty());
    }
}
