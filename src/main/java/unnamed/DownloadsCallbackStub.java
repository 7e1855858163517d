package unnamed;

import android.os.Binder;

/*
 * The callback stub a binder call hands the service, for its listener and client; kind is the call
 * it answers.
 */
public final class DownloadsCallbackStub extends Binder {
    public final DownloadsListener listener;
    public final DownloadsClient client;
    public final int kind;

    public DownloadsCallbackStub(DownloadsListener listener, DownloadsClient client, int kind) {
        this.listener = listener;
        this.client = client;
        this.kind = kind;
    }
}
