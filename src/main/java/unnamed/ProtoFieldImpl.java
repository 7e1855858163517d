/*
 * A ProtoField annotation as a value: a protobuf tag and its integer encoding.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ProtoFieldImpl implements ProtoField {
    private final int tag;
    private final ProtoIntEncoding intEncoding;

    public ProtoFieldImpl(int tag, ProtoIntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public ProtoIntEncoding intEncoding() {
        return this.intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }
}
