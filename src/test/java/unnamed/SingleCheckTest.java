/*
 * Groups small checks of unrelated helpers: a single-check provider, image and camera callback
 * dispatchers, a configuration consumer, equality of value classes, the Base64 alphabet and a
 * stream factory. Each test feeds in plain lambdas or anonymous platform callbacks and records
 * what arrives in a list or counter.
 */
package unnamed;

import static org.junit.Assert.*;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;
import org.junit.Test;

public class SingleCheckTest {
    @Test public void singleCheck() {
        int[] n = {0};
        // SingleCheck returns a provider it already wrapped as is. It calls the inner provider
        // only once, even when that provider returns null.
        Provider p = SingleCheck.of(() -> { n[0]++; return null; });
        assertSame(p, SingleCheck.of(p));
        assertNull(p.get());
        assertNull(p.get());
        assertEquals(1, n[0]);
        Provider[] h = new Provider[1];
        // The counter is 1 here, so the outer computation re-enters h[0].get, and the inner call
        // yields b. The outer result ab then differs from the stored b, so get throws
        // IllegalStateException.
        h[0] = SingleCheck.of(() -> n[0]++ == 1 ? "a" + h[0].get() : "b");
        try { h[0].get(); fail(); } catch (IllegalStateException e) { }
    }
    @Test public void imageDispatch() {
        ImageReaderState s = new ImageReaderState();
        List<Object> got = new ArrayList<>();
        // Runnable::run runs the dispatch on the calling thread. The state is passed on when an
        // image is available, and nothing is passed once the state is closed.
        ImageAvailableDispatcher d = new ImageAvailableDispatcher(s, Runnable::run, got::add);
        d.onImageAvailable(null);
        assertEquals(List.of(s), got);
        s.closed = true;
        d.onImageAvailable(null);
        assertEquals(1, got.size());
    }
    @Test public void captureRunnable() {
        List<String> got = new ArrayList<>();
        CaptureCallbackWrapper k = new CaptureCallbackWrapper(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureStarted(CameraCaptureSession s, CaptureRequest r, long t, long f) { got.add("start" + t + f); }
            public void onReadoutStarted(CameraCaptureSession s, CaptureRequest r, long t, long f) { got.add("read" + t + f); }
        });
        // The last argument picks the callback: 0 calls onCaptureStarted and 1 calls
        // onReadoutStarted, each with the two longs.
        new CameraCaptureRunnable(k, null, null, 1, 2, 0).run();
        new CameraCaptureRunnable(k, null, null, 3, 4, 1).run();
        assertEquals(List.of("start12", "read34"), got);
    }
    @Test public void configurationConsumer() {
        List<String> got = new ArrayList<>();
        ComponentCallbacksTarget o = new ComponentCallbacksTarget() {
            public void dispatchConfigurationChanged(boolean z) { got.add("m" + z); }
            public void dispatchLowMemory(boolean z) { got.add("n" + z); }
        };
        // Kind 0 dispatches a configuration change with false. With kind 1, only one of levels 60
        // and 80 leads to dispatchLowMemory.
        new ConfigurationConsumer(o, 0).accept(null);
        new ConfigurationConsumer(o, 1).accept(60);
        new ConfigurationConsumer(o, 1).accept(80);
        assertEquals(List.of("mfalse", "nfalse"), got);
    }
    @Test public void values() {
        ImageOptions i = new ImageOptions();
        MediaSelectionOptions m = new MediaSelectionOptions(i);
        assertEquals(m, new MediaSelectionOptions(i));
        assertNotEquals(m, new MediaSelectionOptions(new ImageOptions()));
        // hashCode adds the options' hash to 31 times the class hash. StringValue's hash is 31
        // plus its string's hash, and EMPTY differs from a value of a.
        assertEquals(i.hashCode() + 31 * MediaSelectionOptions.class.hashCode(), m.hashCode());
        assertEquals("MediaSelectionOptions(imageSelectionOptions=null)", new MediaSelectionOptions(null).toString());
        assertEquals(new StringValue("a"), new StringValue("a"));
        assertNotEquals(StringValue.EMPTY, new StringValue("a"));
        assertEquals(31 + "a".hashCode(), new StringValue("a").hashCode());
    }
    @Test public void base64() {
        // The alphabet is the standard Base64 table, with plus and slash, as UTF-8 bytes.
        assertArrayEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.UTF_8), StandardBase64.STANDARD_ALPHABET);
    }
    @Test public void openStream() {
        StreamCallHandler b = new StreamCallHandler();
        List<Object> l = List.of(1), m = List.of(2);
        // With the flag mask 1, 4 and 16, the result keeps the session's c, b and list l but holds
        // null for the handler, the options and two other slots.
        OpenedStream s = StreamFactory.openStream(new StreamSession(() -> false, "c"), new StreamHandler(), b, new StreamOptions(), l, m, l, 1 | 4 | 16);
        assertArrayEquals(new Object[]{"c", null, b, null, null, l, null, l}, new Object[]{s.connection, s.handler, s.callHandler, s.options, s.fourth, s.items, s.moreItems, s.extraItems});
        StreamSession c = new StreamSession(() -> true, "c");
        // A session whose check reports it closed makes openStream throw with the session's string
        // followed by after close.
        try { StreamFactory.openStream(c, null, b, null, l, m, l, 0); fail(); } catch (IllegalStateException e) { assertEquals(c + " after close.", e.getMessage()); }
    }
}
