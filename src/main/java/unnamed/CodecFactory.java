/*
 * Creates EncodedTransport objects that share one transport config and one converter, but only for
 * payload encodings in the supported set.
 */
package unnamed;

import java.util.Set;

public final class CodecFactory implements TransportSource {
    public final Set supported;
    public final TransportConfig transport;
    public final TransportConverter converter;

    public CodecFactory(Set supported, TransportConfig transport, TransportConverter converter) {
        this.supported = supported;
        this.transport = transport;
        this.converter = converter;
    }

    public final EncodedTransport create(String name, PayloadEncoding format, PayloadTransformer transform) {
        Set supported = this.supported;
        // An encoding outside the set throws IllegalArgumentException naming the encoding and the
        // whole supported set, and nothing is created.
        if (supported.contains(format)) {
            return new EncodedTransport(this.transport, name, format, transform, this.converter);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", format, supported));
    }
}
