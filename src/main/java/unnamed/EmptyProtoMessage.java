package unnamed;

public final class EmptyProtoMessage extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<EmptyProtoMessage, EmptyProtoMessage.Builder> implements KeysetEntry {
    private static volatile MessageParser2<EmptyProtoMessage> PARSER;
    private static final EmptyProtoMessage DEFAULT_INSTANCE;

    public static final class Builder extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<EmptyProtoMessage, Builder> implements KeysetEntry {
        public Builder() {
            super(EmptyProtoMessage.defaultInstance());
        }

        public Builder(BuilderMarker builderMarker) {
            this();
        }
    }

    static {
        EmptyProtoMessage emptyProtoMessage = new EmptyProtoMessage();
        DEFAULT_INSTANCE = emptyProtoMessage;
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(EmptyProtoMessage.class, emptyProtoMessage);
    }

    public static EmptyProtoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyProtoMessage parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString data, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyProtoMessage();
            case NEW_BUILDER:
                return new Builder((BuilderMarker) null);
            case BUILD_MESSAGE_INFO:
                return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser2<EmptyProtoMessage> messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (EmptyProtoMessage.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
