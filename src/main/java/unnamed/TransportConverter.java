/*
 * The converter a CodecFactory's transports share.
 */
package unnamed;

public interface TransportConverter {
}
