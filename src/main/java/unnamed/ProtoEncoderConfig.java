/*
 * Its static initializer builds field descriptors for protobuf tags 1, 2 and 3 with the default
 * integer encoding, and a single shared INSTANCE serves as the encoder.
 */
package unnamed;

public final class ProtoEncoderConfig implements ValueEncoder {
    public static final ProtoEncoderConfig INSTANCE = new ProtoEncoderConfig();

    static {
        // This runs once, when the class is first loaded, before INSTANCE is used.
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(1, ProtoIntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(2, ProtoIntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(3, ProtoIntEncoding.DEFAULT)));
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
