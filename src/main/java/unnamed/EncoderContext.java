/*
 * The context a ValueEncoder writes a value's fields into.
 */
package unnamed;

public interface EncoderContext {
}
