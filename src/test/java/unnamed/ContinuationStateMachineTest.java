/*
 * Drives hand-written coroutine state machines from Java through a continuation whose resumeWith
 * stores the final result in done, so each test can check when the machine finished and with what.
 * A call that suspends returns the COROUTINE_SUSPENDED marker held in S. Feeding the awaited
 * source (asked.set, input.add or a waiter's resumeWith) then resumes the machine from its saved
 * label until it completes or suspends again.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;

public class ContinuationStateMachineTest {
    static final Object S = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    Object done;
    final Continuation<Object> c = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object r) { done = r; }
    };

    /**
     * With three keys and a count of 2, execute suspends at once. The first answer alone leaves
     * done null, and the second completes it with a map of only the first two keys, a to 1 and b
     * to 2.
     */
    @Test public void executeGoesOnFromItsLabel() {
        StateOwner o = new StateOwner();
        assertSame(S, o.execute(new String[] {"a", "b", "c"}, 2, c));
        o.asked.set(1);
        assertNull(done);
        o.asked.set(2);
        assertEquals(Map.of("a", 1, "b", 2), done);
    }

    /**
     * A failure result given to the suspended waiter ends execute with that same exception, and no
     * value is stored.
     */
    @Test public void failedResumptionEndsExecute() {
        StateOwner o = new StateOwner();
        o.execute(new String[] {"a"}, 1, c);
        Exception e = new Exception();
        o.asked.waiter.resumeWith(ResultKt.createFailure(e));
        assertSame(e, assertThrows(Exception.class, () -> ResultKt.throwOnFailure(done)));
        assertTrue(o.values.isEmpty());
    }

    /**
     * read keeps its buffer across the suspension: the 5 given before suspending comes out first
     * as a long, and the later input x comes second.
     */
    @Test public void bufferKeptAcrossSuspension() {
        AnswerReader n = new AnswerReader();
        assertSame(S, n.read(5, c));
        n.input.add("x");
        SuspendingQueue b = (SuspendingQueue) done;
        assertEquals(5L, b.take(null));
        assertEquals("x", b.take(null));
    }

    /**
     * Each loop pass resumes with the slot it was on. The first input fills p, the second fills q
     * and completes with Unit, and the name n reaches the slot values.
     */
    @Test public void loopResumesWithItsItem() {
        ItemFiller m = new ItemFiller();
        ValueSlot p = new ValueSlot(), q = new ValueSlot();
        assertSame(S, m.fill("n", List.of(p, q), c));
        m.input.add(1);
        assertNull(done);
        m.input.add(2);
        assertSame(Unit.INSTANCE, done);
        assertEquals("n", q.value.name);
        assertEquals(1, p.value.value);
        assertEquals(2, q.value.value);
    }
}
