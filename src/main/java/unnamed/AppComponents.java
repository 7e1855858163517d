package unnamed;

import android.content.Context;

public final class AppComponents {
    public final hx0 logger;
    public final Context context;
    public final ng0 settings;

    public AppComponents(ng0 settings, hx0 logger, Context context) {
        this.context = context;
        this.settings = settings;
        this.logger = logger;
    }
}
