/*
 * Stand-in for the Flutter engine's plugin interface: the engine attaches each plugin to its
 * binding when it starts and detaches it when it stops.
 */
package unnamed;

public interface EnginePlugin {
    void onAttachedToEngine(PluginBinding binding);

    void onDetachedFromEngine(PluginBinding binding);
}
