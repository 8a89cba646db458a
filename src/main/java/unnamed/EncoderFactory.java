/*
 * Creates TransportStore instances tied to the stored serializer and transformer, but only for
 * encodings in the supported set. Any other encoding is rejected with an IllegalArgumentException
 * that lists the supported ones.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements StorageFactory {
    public final Set<Encoding> encodings;
    public final TransportContext serializer;
    public final EventTransformer transformer;

    public EncoderFactory(Set<Encoding> set, TransportContext transportContext, EventTransformer eventTransformer) {
        this.encodings = set;
        this.serializer = transportContext;
        this.transformer = eventTransformer;
    }

    @Override
    public <T> Dispatcher<T> createStore(String str, Class<T> cls, Encoding encoding, BytesTransform<T, byte[]> bytesTransform) {
        // Set membership alone decides whether a store is created.
        if (this.encodings.contains(encoding)) {
            return new TransportStore<>(this.serializer, str, encoding, bytesTransform, this.transformer);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, this.encodings}));
    }
}
