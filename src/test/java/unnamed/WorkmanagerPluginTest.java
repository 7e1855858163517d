/*
 * Checks the plugin's attach and detach through a real activity lifecycle. After setup the host
 * API channel answers and the plugin holds a handler. After destroy the channel gives no reply,
 * and handler and binding are null.
 */
package unnamed;

import static org.junit.Assert.*;

import at.selnetec.mom_watch.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WorkmanagerPluginTest {
    @Test
    public void startSetsTheHostApiUpAndDetachTakesItDown() {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        FlutterEngine engine = start.get().engine;
        // The plugin is taken from the second place in the engine's plugin list.
        WorkmanagerPlugin plugin = (WorkmanagerPlugin) engine.plugins.get(1);
        CallRequest call = new CallRequest("x", null);
        assertNotNull(engine.messenger.send(HostApiSetup.CHANNEL, call));
        assertNotNull(plugin.handler);
        start.destroy();
        assertNull(engine.messenger.send(HostApiSetup.CHANNEL, call));
        assertNull(plugin.handler);
        assertNull(plugin.binding);
    }
}
