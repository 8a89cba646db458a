/*
 * Combines several MessageDescriptorFactory instances into one, answering support queries and
 * building descriptors by delegating to the first factory that accepts the class.
 */
package unnamed;

public final class CompositeDescriptorFactory implements MessageDescriptorFactory {
    public final MessageDescriptorFactory[] factories;

    public CompositeDescriptorFactory(MessageDescriptorFactory... factories) {
        // The varargs array is kept by reference, so an array passed in by the caller is not
        // copied.
        this.factories = factories;
    }

    // The factories are consulted in order; the first that supports the type is used.
    @Override
    public final boolean isSupported(Class<?> cls) {
        MessageDescriptorFactory[] factories = this.factories;
        for (int i = 0; i < factories.length; i++) {
            if (factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageDescriptor createDescriptor(Class<?> cls) {
        // Walks the factories in the same order as isSupported, so the same factory is chosen.
        // With no match, including an empty array, it throws UnsupportedOperationException naming
        // the class.
        MessageDescriptorFactory[] factories = this.factories;
        for (int i = 0; i < factories.length; i++) {
            MessageDescriptorFactory factory = factories[i];
            if (factory.isSupported(cls)) {
                return factory.createDescriptor(cls);
            }
        }
        String name = cls.getName();
        throw new UnsupportedOperationException(name.length() != 0 ? "No factory is available for message type: ".concat(name) : new String("No factory is available for message type: "));
    }
}
