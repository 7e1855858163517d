/*
 * The host API's companion: b sets the API up on the messenger's host API channel, and a null API
 * takes it down.
 */
package unnamed;

public final class jc2 {
    public static final String CHANNEL = "dev.flutter.pigeon.workmanager.WorkmanagerHostApi";

    public static void b(jc2 companion, BinaryMessenger messenger, kc2 api) {
        // The API declares no calls of its own, so each call on the channel replies notImplemented.
        messenger.setHandler(CHANNEL, api == null ? null : (call, result) -> ((CallReply) result).notImplemented());
    }
}
