/* The workmanager plugin's handler, on the application context. */
package unnamed;

import android.content.Context;

public final class WorkHandler {
    public final Context context;

    public WorkHandler(Context context) {
        this.context = context;
    }
}
