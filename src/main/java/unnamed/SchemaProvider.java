package unnamed;

/**
 * Provides {@link com.google.crypto.tink.shaded.protobuf.Schema} for messages.
 */
public interface SchemaProvider {
  <T> com.google.crypto.tink.shaded.protobuf.Schema<T> getSchema(Class<T> messageType);
}
