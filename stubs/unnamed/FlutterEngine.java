/*
 * Stand-in for the Flutter engine: it has a messenger and a plugin binding on the application
 * context, attaches each plugin added to it and detaches them all when it is destroyed.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FlutterEngine {
    public final BinaryMessenger messenger = new BinaryMessenger();
    public final PluginBinding binding;
    public final List<EnginePlugin> plugins = new ArrayList<>();

    public FlutterEngine(Context context) {
        binding = new PluginBinding(context.getApplicationContext(), messenger);
    }

    public void add(EnginePlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
    }

    public void destroy() {
        for (EnginePlugin plugin : plugins) {
            plugin.onDetachedFromEngine(binding);
        }
        plugins.clear();
    }
}
