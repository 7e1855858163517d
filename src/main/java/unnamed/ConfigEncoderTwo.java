/*
 * A singleton ValueEncoder whose class initialisation builds four field descriptors, for tags 1 to
 * 4 with default integer encoding, without keeping them. encode never completes normally.
 */
package unnamed;

public final class ConfigEncoderTwo implements ValueEncoder {
    public static final ConfigEncoderTwo INSTANCE = new ConfigEncoderTwo();

    // Field descriptors for tags 1 to 4.
    static {
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(1, ProtoIntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(2, ProtoIntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(3, ProtoIntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(4, ProtoIntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value reaches throw null, which raises NullPointerException. Any non-null value
        // raises ClassCastException.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
