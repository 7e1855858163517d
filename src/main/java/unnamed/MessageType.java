/*
 * Message kinds, each with a fixed number returned by getNumber: 0 to 3 in declaration order.
 */
package unnamed;

public enum MessageType implements NumberedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    private final int number_;

    private MessageType(int i) {
        this.number_ = i;
    }

    @Override
    public final int getNumber() {
        return this.number_;
    }
}
