/* The workmanager plugin's handler, on the application context. */
package unnamed;

import android.content.Context;

public final class cx1 {
    public final Context context;

    public cx1(Context context) {
        this.context = context;
    }
}
