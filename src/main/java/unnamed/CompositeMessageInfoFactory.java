/*
 * Asks the given factories in array order and hands each request to the first one that supports
 * the message type, so earlier factories win when several match.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {

    public MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class<?> messageType) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> messageType) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }

        // Reached only when no factory matched. The class name is appended to the message when it
        // is non-empty; otherwise the base text is used alone.
        String messageTypeName = messageType.getName();
        throw new UnsupportedOperationException(
                messageTypeName.length() != 0
                        ? "No factory is available for message type: ".concat(messageTypeName)
                        : new String("No factory is available for message type: ")
        );
    }
}
