/*
 * A registry that takes a ValueEncoder per class. registerEncoder returns an EncoderRegistry, so
 * calls can be chained.
 */
package unnamed;

public interface EncoderRegistry {
    EncoderRegistry registerEncoder(Class cls, ValueEncoder encoder);
}
