/*
 * Declares the per-type operations on messages of type T: equality and hashing, merging from
 * another message or from a byte range with an extension registry, creation, sizing, writing to a
 * ProtoWriter, making immutable and checking initialization.
 */
package unnamed;

public interface MessageSchema<T> {
  boolean equals(T message, T other);

  int hashCode(T message);

  void mergeFrom(T message, T other);

  T newInstance();

  int getSerializedSize(T message);

  void writeTo(T message, ProtoWriter writer);

  void mergeFrom(
      T message,
      byte[] data,
      int position,
      int limit,
      ProtoExtensionRegistry registry)
      throws ProtoParseException;

  void makeImmutable(T message);

  boolean isInitialized(T message);
}
