/*
 * Owner of SuspendLoop: fill is, in Kotlin's compiled form,
 *     suspend fun fill(name: String, items: Iterable<ValueSlot>) {
 *         for (item in items) {
 *             val current = NamedValue(name)
 *             current.value = input.take()
 *             item.value = current
 *         }
 *     }
 * It gives each item in turn the next value that comes into input, named name, suspending while
 * none is there.
 */
package unnamed;

import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ItemFiller {
    public final SuspendingQueue input = new SuspendingQueue();

    public final Object fill(String name, Iterable items, Continuation continuation) {
        SuspendLoop s;
        if (continuation instanceof SuspendLoop && (((SuspendLoop) continuation).label & Integer.MIN_VALUE) != 0) {
            s = (SuspendLoop) continuation;
            s.label -= Integer.MIN_VALUE;
        } else {
            s = new SuspendLoop(this, continuation);
        }
        Iterator iterator;
        if (s.label != 0) {
            name = s.name;
            iterator = s.iterator;
            ResultKt.throwOnFailure(s.result);
            s.current.value = s.result;
            s.item.value = s.current;
        } else {
            ResultKt.throwOnFailure(s.result);
            iterator = items.iterator();
        }
        while (iterator.hasNext()) {
            ValueSlot item = (ValueSlot) iterator.next();
            NamedValue current = new NamedValue(name);
            s.name = name;
            s.iterator = iterator;
            s.item = item;
            s.current = current;
            s.label = 1;
            Object taken = input.take(s);
            if (taken == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return taken;
            }
            current.value = taken;
            item.value = current;
        }
        return Unit.INSTANCE;
    }
}
