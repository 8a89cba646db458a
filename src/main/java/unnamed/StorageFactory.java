/*
 * Declares how a typed EntityStore is created from a name, a class, an Encoding and a ValueEncoder
 * to byte arrays.
 */
package unnamed;

public interface StorageFactory
{
    <T> EntityStore<T> createStore(final String name, final Class<T> clazz, final Encoding encoding, final ValueEncoder<T, byte[]> encoder);
}
