/*
 * Builds the standard Base64 alphabet once, as UTF-8 bytes, when the class loads. Entry i of
 * STANDARD_ALPHABET is the character for the 6-bit value i.
 */
package unnamed;

public abstract class StandardBase64 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteSeq companion = ByteSeq.COMPANION;
        STANDARD_ALPHABET = ByteSeqFactory.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")
                .data;
        // URL-safe alphabet; encoded but not kept.
        ByteSeqFactory.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
