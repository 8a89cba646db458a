package unnamed;

/**
 * Builder for ProtoMessage. The marker argument is not read.
 */
public final class ProtoBuilder extends GeneratedMessageBuilder<ProtoMessage, ProtoBuilder> implements ProtoOrBuilder {

    /**
     * Constructs a new builder starting from the default message.
     */
    public ProtoBuilder(final BuilderAccessMarker unused) {
        super(ProtoMessage.getDefaultInstance());

    }
}
