/* The workmanager plugin's channel, on the application context, with its plugin callback. */
package unnamed;

import android.content.Context;

public final class kq0 {
    public final Context context;
    public final dg1 callback;

    public kq0(Context context, dg1 callback) {
        this.context = context;
        this.callback = callback;
    }
}
