/*
 * Protobuf-lite message holding an int version (field 1) and a ByteString key value (field 3),
 * with a builder and the dynamicMethod dispatch that the lite runtime calls for new instances,
 * builders, the parser and message info. One default instance is created and registered in the
 * static block. getDefaultInstance, newBuilder, the builder constructor and parseFrom all start
 * from that shared instance.
 */
package unnamed;

public final class KeyProto extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<
        KeyProto, KeyProto.KeyProtoBuilder> implements
        KeysetEntry {
    public KeyProto() {
        // keyValue_ starts as the empty ByteString rather than null; together with the check in
        // setKeyValue this keeps getKeyValue from ever returning null.
        keyValue_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    /**
     * @return The version.
     */
    public int getVersion() {
        return version_;
    }

    public final void setVersion(int value) {
        version_ = value;
    }

    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private com.google.crypto.tink.shaded.protobuf.ByteString keyValue_;
    /**
     * @return The keyValue.
     */
    public com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue() {
        return keyValue_;
    }

    public final void setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString value) {
        // Calling getClass throws NullPointerException for a null value before the field is
        // touched, so keyValue_ stays non-null.
        value.getClass();

        keyValue_ = value;
    }

    public static KeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder's setters route through these static helpers instead of calling the message
     * setters directly.
     */
    public static void setVersionOf(final KeyProto $bind,
                                    final int value) {
        $bind.setVersion(value);
    }

    public static void setKeyValueOf(final KeyProto $bind,
                                     final com.google.crypto.tink.shaded.protobuf.ByteString value) {
        $bind.setKeyValue(value);
    }

    public static final class KeyProtoBuilder extends
            com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<KeyProto, KeyProtoBuilder> implements
            KeysetEntry {
        public KeyProtoBuilder() {
            // Every builder starts from the shared default instance.
            super(KeyProto.getDefaultInstance());
        }

        /**
         * @param value The version to set.
         * @return This builder for chaining.
         */
        public KeyProtoBuilder setVersion(final int value) {
            v();

            KeyProto.setVersionOf(w, value);
            return this;
        }

        /**
         * @param value The keyValue to set.
         * @return This builder for chaining.
         */
        public KeyProtoBuilder setKeyValue(final com.google.crypto.tink.shaded.protobuf.ByteString value) {
            v();
            KeyProto.setKeyValueOf(w, value);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method,
            final Object arg1, Object arg2) {
        switch (method) {
            // Each request for a mutable instance returns a new empty message.
            case NEW_MUTABLE_INSTANCE: {
                return new KeyProto();
            }
            case NEW_BUILDER: {
                return new KeyProto.KeyProtoBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Names the backing fields version_ and keyValue_ for newMessageInfo.
                Object[] objects = new Object[] {
                        "version_",
                        "keyValue_",
                };
                String info =
                        "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the first caller creates the
                // parser under the class lock and later callers read it without locking.
                MessageParser<KeyProto> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<KeyProto>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
        }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports 1, so the message counts as initialized whatever its contents;
                // the matching set request is ignored.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any MethodToInvoke value not handled above ends here.
        throw new UnsupportedOperationException();
    }

    public static KeyProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.r();
    }

    private static final KeyProto DEFAULT_INSTANCE;
    static {
        // The static block creates and registers the default instance when the class initializes,
        // so DEFAULT_INSTANCE is already set by the time getDefaultInstance or any builder runs.
        KeyProto defaultInstance = new KeyProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(KeyProto.class, defaultInstance);
    }

    public static KeyProto parseFrom(
            final com.google.crypto.tink.shaded.protobuf.ByteString data,
            final com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        // Parses with the default instance as the prototype; malformed bytes raise
        // InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private static volatile MessageParser<KeyProto> PARSER;
}
