/*
 * Builder for ChildMessage values, seeded with the message's default instance.
 */
package unnamed;

public final class ChildStore extends GeneratedMessageBuilder<ChildMessage, ChildStore> implements MessageAccessor {
    public ChildStore(ConstructorTag tag) {
        super(ChildMessage.defaultInstance());
    }
}
