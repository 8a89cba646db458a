/*
 * Declares parsing of a message from a ByteString or a CodedInputStream with an extension
 * registry. Only the two parseFrom methods declare InvalidProtocolBufferException.
 */
package unnamed;

public interface MessageParser<MessageType> {
  MessageType parseFrom(com.google.protobuf.ByteString from, com.google.protobuf.ExtensionRegistryLite registry)
      throws com.google.protobuf.InvalidProtocolBufferException;

  MessageType parseFrom(com.google.protobuf.CodedInputStream from, com.google.protobuf.ExtensionRegistryLite registry)
      throws com.google.protobuf.InvalidProtocolBufferException;

  MessageType parsePartialFrom(com.google.protobuf.CodedInputStream from, com.google.protobuf.ExtensionRegistryLite registry);
}
