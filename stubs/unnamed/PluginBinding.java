/*
 * Stand-in for the Flutter engine's plugin binding: what a plugin gets on attach.
 */
package unnamed;

import android.content.Context;

public final class PluginBinding {
    public final Context applicationContext;
    public final BinaryMessenger messenger;

    public PluginBinding(Context applicationContext, BinaryMessenger messenger) {
        this.applicationContext = applicationContext;
        this.messenger = messenger;
    }
}
