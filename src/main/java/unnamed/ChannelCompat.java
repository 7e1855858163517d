package unnamed;

import android.os.Build;

public final class ChannelCompat {
    /** Notification channels exist from API 26 on. */
    public static void ensureChannelSupport() {
        if (Build.VERSION.SDK_INT < 26) {
            throw new UnsupportedOperationException("notification channels need API 26");
        }
    }
}
