/*
 * Defines a lite protobuf message with an int version (field 1) and a byte-string key value (field
 * 2), on Tink's shaded protobuf runtime. The runtime drives the message through dynamicMethod,
 * which creates instances and builders, names the fields for the schema and hands out a lazily
 * made parser. One default instance is registered at class load. newBuilder and parseFrom both
 * start from it, and the Builder setters reach the message being built through static bridge
 * methods.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyValueMessage extends GeneratedMessageLite<KeyValueMessage, KeyValueMessage.Builder> implements KeysetEntry {
    private static final KeyValueMessage DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * volatile, so the double-checked initialisation in GET_PARSER publishes a fully built parser.
     */
    private static volatile MessageParser2<KeyValueMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    private ByteString keyValue_ = ByteString.w_2;

    public static final class Builder extends GeneratedMessageLite.Builder<KeyValueMessage, Builder> implements KeysetEntry {
        public Builder() {
            super(KeyValueMessage.getDefaultInstance());
        }

        public Builder setKeyValue(ByteString value) {
            v();
            KeyValueMessage.setKeyValueOn(this.w, value);
            return this;
        }

        public Builder setVersion(int value) {
            v();
            KeyValueMessage.setVersionOn(this.w, value);
            return this;
        }
    }

    static {
        KeyValueMessage commentImpl = new KeyValueMessage();
        DEFAULT_INSTANCE = commentImpl;
        // Registering lets the runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(KeyValueMessage.class, commentImpl);
    }

    /**
     * These static bridges let Builder set fields through the message's own setters.
     */
    public static void setVersionOn(KeyValueMessage keySetEntryImpl, int value) {
        keySetEntryImpl.setVersion(value);
    }

    public static void setKeyValueOn(KeyValueMessage keySetEntryImpl, ByteString value) {
        keySetEntryImpl.setKeyValue(value);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.r();
    }

    public int getVersion() {
        int i;
        i = this.version_;
        return i;
    }

    public final void setVersion(int value) {
        this.version_ = value;
    }

    public ByteString getKeyValue() {
        ByteString keyValue;
        keyValue = this.keyValue_;
        return keyValue;
    }

    public final void setKeyValue(ByteString value) {
        // getClass() throws NullPointerException on null, so a null byte string is never stored.
        value.getClass();
        this.keyValue_ = value;
    }

    public static KeyValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parsing uses DEFAULT_INSTANCE's schema and throws InvalidProtocolBufferException on
     * malformed input.
     */
    public static KeyValueMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (KeyValueMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyValueMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // The names must match the Java fields exactly and follow field-number order,
                // version_ first and keyValue_ second.
                Object[] objects = new Object[]{"version_", "keyValue_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: read the volatile field once, then check it again under
                // the class lock, so only one parser is created.
                MessageParser2<KeyValueMessage> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (KeyValueMessage.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; SET is a no-op because nothing is
                // memoized.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other runtime request is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
