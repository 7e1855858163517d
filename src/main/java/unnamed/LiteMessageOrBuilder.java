/*
 * A protobuf-lite message.
 */
package unnamed;

public interface LiteMessageOrBuilder {
}
