/*
 * Checks a generated message class for a page range: its has-bits, its builder, the dispatch of
 * dynamicMethod and the numbers of the MessageType enum. def is the default instance, which method
 * 6 returns.
 */
package unnamed;

import static org.junit.Assert.*;
import java.lang.reflect.Field;
import org.junit.Test;

public class PageRangeTest {
    final PageRange def = (PageRange) new PageRange().dynamicMethod(6, null);

    @Test public void settersSetValuesAndBits() throws Exception {
        PageRange p = new PageRange();
        // bitField0_ is private, so it is read by reflection. Setting the start sets bit 1, then
        // setting the end adds bit 2, for 3.
        Field bits = PageRange.class.getDeclaredField("bitField0_");
        bits.setAccessible(true);
        PageRange.setPageStart(p, 3);
        assertEquals(1, bits.getInt(p));
        PageRange.setPageEnd(p, 9);
        assertEquals(3, bits.getInt(p));
        assertEquals(3, p.getPageStart());
        assertEquals(9, p.getPageEnd());
    }

    @Test public void newBuilderOnDefault() {
        assertSame(def, PageRange.newBuilder().defaultInstance);
    }

    /**
     * dynamicMethod 6 gives the default, 4 a new instance, 5 a builder on the default and 3 the
     * message info with three objects. 1 gives the memoized initialized state: 2 before anything
     * is stored, 1 after method 2 is called with a non-null argument and 0 after it is called with
     * null.
     */
    @Test public void methodTable() {
        PageRange p = new PageRange();
        assertSame(def, p.dynamicMethod(6, null));
        assertNotSame(def, p.dynamicMethod(4, null));
        assertTrue(p.dynamicMethod(4, null) instanceof PageRange);
        assertSame(def, ((PageRangeBuilder) p.dynamicMethod(5, null)).defaultInstance);
        MessageInfo info = (MessageInfo) p.dynamicMethod(3, null);
        assertSame(def, info.defaultInstance);
        assertEquals(3, info.objects.length);
        assertEquals((byte) 2, p.dynamicMethod(1, null));
        p.dynamicMethod(2, p);
        assertEquals((byte) 1, p.dynamicMethod(1, null));
        p.dynamicMethod(2, null);
        assertEquals((byte) 0, p.dynamicMethod(1, null));
    }

    @Test public void messageTypeNumbers() {
        // Each of the first four constants reports its ordinal as its number.
        for (int i = 0; i < 4; i++) assertEquals(i, MessageType.values()[i].getNumber());
    }
}
