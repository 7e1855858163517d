/*
 * Stand-in for the Flutter engine's method channel: a named channel on a messenger.
 */
package unnamed;

public final class PlatformChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public PlatformChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(CallHandler handler) {
        messenger.setHandler(name, handler);
    }
}
