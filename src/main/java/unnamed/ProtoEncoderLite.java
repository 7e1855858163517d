/*
 * Its static initializer builds field descriptors for protobuf tags 1 and 2 with the default
 * integer encoding, and a single shared INSTANCE serves as the encoder.
 */
package unnamed;

public final class ProtoEncoderLite implements ValueEncoder {
    public static final ProtoEncoderLite INSTANCE = new ProtoEncoderLite();

    static {
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(1, ProtoIntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(2, ProtoIntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            EncoderContext encodingContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
