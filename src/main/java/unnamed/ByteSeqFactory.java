package unnamed;

import java.nio.charset.StandardCharsets;

/** Makes ByteSeq values. */
public final class ByteSeqFactory {
    public static ByteSeq encodeUtf8(String s) {
        return new ByteSeq(s.getBytes(StandardCharsets.UTF_8));
    }
}
