/*
 * A source of transports (CodecFactory).
 */
package unnamed;

public interface TransportSource {
}
