/*
 * Holds settings, a logger and an Android context together in final fields set once by the
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class AppComponents {
    public final AppLogger logger;
    public final Context context;
    public final AppSettings settings;

    public AppComponents(AppSettings settings, AppLogger logger, Context context) {
        this.context = context;
        this.settings = settings;
        this.logger = logger;
    }
}
