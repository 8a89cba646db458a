/*
 * Combines several MessageInfoFactory instances and delegates to the first one that supports a
 * class. Array order therefore decides which factory wins when more than one qualifies.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;

    public CompositeMessageFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class<?> coreClass) {
        MessageInfoFactory[] factories = this.factories;
        for (MessageInfoFactory messageInfoFactory : factories) {
            if (messageInfoFactory.isSupported(coreClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfoResult getFactory(Class<?> clazz) {
        // If no factory supports the class, including when the array is empty, isSupported returns
        // false and getFactory throws UnsupportedOperationException naming the class.
        for (MessageInfoFactory messageInfoFactory : factories) {
            if (messageInfoFactory.isSupported(clazz)) {
                return messageInfoFactory.getFactory(clazz);
            }
        }
        String valueOf = clazz.getName();
        throw new UnsupportedOperationException(valueOf.length() != 0 ? "No factory is available for message type: ".concat(valueOf) : new String("No factory is available for message type: "));
    }
}
