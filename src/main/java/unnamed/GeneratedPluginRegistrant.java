/*
 * The app's plugin registrant: creates the app's plugins and attaches each to the engine.
 */
package unnamed;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine engine) {
        engine.add(new LoudAlarmPlugin());
        engine.add(new WorkmanagerPlugin());
    }
}
