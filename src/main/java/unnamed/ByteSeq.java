package unnamed;

/** An immutable byte sequence; COMPANION is the empty one. */
public final class ByteSeq {
    public static final ByteSeq COMPANION = new ByteSeq(new byte[0]);
    public final byte[] data;

    public ByteSeq(byte[] data) {
        this.data = data;
    }
}
