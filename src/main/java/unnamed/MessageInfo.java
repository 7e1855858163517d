/*
 * A protobuf-lite message's info: its default instance, its field info string and its fields.
 */
package unnamed;

public final class MessageInfo {
    public final PageRange defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(PageRange defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
