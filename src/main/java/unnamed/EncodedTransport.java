/*
 * A named transport that sends payloads in one encoding, made by a CodecFactory.
 */
package unnamed;

public final class EncodedTransport {
    public final TransportConfig transport;
    public final String name;
    public final PayloadEncoding format;
    public final PayloadTransformer transform;
    public final TransportConverter converter;

    public EncodedTransport(TransportConfig transport, String name, PayloadEncoding format, PayloadTransformer transform, TransportConverter converter) {
        this.transport = transport;
        this.name = name;
        this.format = format;
        this.transform = transform;
        this.converter = converter;
    }
}
