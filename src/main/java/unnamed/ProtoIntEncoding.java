/*
 * How a protobuf field writes an integer.
 */
package unnamed;

public enum ProtoIntEncoding {
    DEFAULT
}
