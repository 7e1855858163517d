/*
 * Tests CodecFactory built with "proto" as its only supported encoding, plus a shared config and
 * converter. create should hand back a transport holding exactly those shared objects, and any
 * other encoding is refused.
 */
package unnamed;

import static org.junit.Assert.*;
import java.util.Set;
import org.junit.Test;

public class CodecFactoryTest {
    final PayloadEncoding proto = new PayloadEncoding("proto");
    final TransportConfig config = new TransportConfig() {};
    final TransportConverter converter = new TransportConverter() {};
    final CodecFactory factory = new CodecFactory(Set.of(proto), config, converter);

    @Test public void encodersLoadAndThrow() {
        for (ValueEncoder e : new ValueEncoder[] {ConfigEncoderOne.INSTANCE, ConfigEncoderTwo.INSTANCE,
                ConfigEncoderThree.INSTANCE, ProtoEncoderConfig.INSTANCE, ProtoEncoderLite.INSTANCE}) {
            // Every encoder must fail fast on a wrong input: NullPointerException for null and
            // ClassCastException for a String.
            assertThrows(NullPointerException.class, () -> e.encode(null, null));
            assertThrows(ClassCastException.class, () -> e.encode("x", null));
        }
    }

    @Test public void createsForSupportedEncoding() {
        PayloadTransformer t = new PayloadTransformer() {};
        // A new PayloadEncoding with the same name is accepted, so the encoding is matched by
        // record equality rather than by identity.
        EncodedTransport tr = factory.create("events", new PayloadEncoding("proto"), t);
        assertSame(config, tr.transport);
        assertSame(converter, tr.converter);
        assertSame(t, tr.transform);
        assertEquals("events", tr.name);
        assertEquals(proto, tr.format);
    }

    @Test public void refusesOtherEncoding() {
        String m = assertThrows(IllegalArgumentException.class,
                () -> factory.create("events", new PayloadEncoding("json"), null)).getMessage();
        // Only the start and end of the message are pinned. Passing m as the assertion message
        // shows the full text when the check fails.
        assertTrue(m, m.startsWith("json is not") && m.endsWith("encodings are: [proto]."));
    }
}
