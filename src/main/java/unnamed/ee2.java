package unnamed;

import android.os.Binder;

/*
 * The callback stub a binder call hands the service, for its listener and client; kind is the call
 * it answers.
 */
public final class ee2 extends Binder {
    public final ke2 listener;
    public final zx1 client;
    public final int kind;

    public ee2(ke2 listener, zx1 client, int kind) {
        this.listener = listener;
        this.client = client;
        this.kind = kind;
    }
}
