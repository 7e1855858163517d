/*
 * Builds the standard Base64 alphabet once, as UTF-8 bytes, when the class loads. Entry i of
 * STANDARD_ALPHABET is the character for the 6-bit value i.
 */
package unnamed;

import okio.ByteString;

public abstract class StandardBase64 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteString.Companion companion = ByteString.Companion;
        STANDARD_ALPHABET = companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")
                .toByteArray();
        // URL-safe alphabet; encoded but not kept.
        companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
