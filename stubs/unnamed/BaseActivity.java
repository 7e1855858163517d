/*
 * Stand-in for the Flutter engine's activity: it brings the engine up, has the app's plugin
 * registrant attach the plugins and destroys the engine with the activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {
    public FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine(this);
        GeneratedPluginRegistrant.registerWith(engine);
    }

    @Override
    protected void onDestroy() {
        engine.destroy();
        super.onDestroy();
    }
}
