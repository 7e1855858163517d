/* The workmanager plugin's channel, on the application context, with its plugin callback. */
package unnamed;

import android.content.Context;

public final class WorkChannel {
    public final Context context;
    public final WorkmanagerCallback callback;

    public WorkChannel(Context context, WorkmanagerCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
