package unnamed;

/** An immutable byte sequence; COMPANION is its factory. */
public final class ByteSeq {
    public static final ByteSeqFactory COMPANION = new ByteSeqFactory();
    public final byte[] data;

    public ByteSeq(byte[] data) {
        this.data = data;
    }
}
