/*
 * Marker interface, generic over a message type, that declares no members.
 */
package unnamed;

public interface MessageContainer<MessageType> {
}
