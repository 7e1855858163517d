/*
 * The host API's companion: setUp sets the API up on the messenger's host API channel, and a null
 * API takes it down.
 */
package unnamed;

public final class HostApiSetup {
    public static final String CHANNEL = "dev.flutter.pigeon.workmanager.WorkmanagerHostApi";

    public static void setUp(HostApiSetup companion, BinaryMessenger messenger, WorkmanagerHostApi api) {
        // The API declares no calls of its own, so each call on the channel replies notImplemented.
        messenger.setHandler(CHANNEL, api == null ? null : (call, result) -> ((CallReply) result).notImplemented());
    }
}
