/*
 * The transport config a CodecFactory's transports share.
 */
package unnamed;

public interface TransportConfig {
}
