/*
 * Protocol-buffer lite message holding an integer key size and a version, on the shaded protobuf
 * runtime. One default instance is created and registered in the static initializer, and
 * newBuilder and parseFrom both start from it. dynamicMethod answers the runtime's requests for
 * new instances, builders, field layout and the parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeySizeParams extends GeneratedMessageLite<KeySizeParams, KeySizeParams.Builder> implements KeysetEntry {
    private static final KeySizeParams DEFAULT_INSTANCE;
    /**
     * Wire field numbers: key size is field 2 and version is field 3.
     */
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * Built lazily by the GET_PARSER case; volatile so the double-checked lock publishes a fully
     * built parser to other threads.
     */
    private static volatile MessageParser2<KeySizeParams> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<KeySizeParams, Builder> implements KeysetEntry {
        public Builder() {
            super(KeySizeParams.getDefaultInstance());
        }

        public Builder setKeySize(int i) {
            v();
            KeySizeParams.assignKeySize((KeySizeParams) w, i);
            return this;
        }
    }

    static {
        // Registration runs at class load, so the runtime can find this class's default instance
        // before any parse or builder call.
        KeySizeParams keySizeParams = new KeySizeParams();
        DEFAULT_INSTANCE = keySizeParams;
        GeneratedMessageLite.registerDefaultInstance(KeySizeParams.class, keySizeParams);
    }

    public static KeySizeParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignKeySize(KeySizeParams keySizeParams, int i) {
        keySizeParams.setKeySize(i);
    }

    /**
     * Each call yields a new builder seeded from the default instance.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.r();
    }

    /**
     * Parses into a new instance using the given extension registry, and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static KeySizeParams parseFrom(com.google.crypto.tink.shaded.protobuf.g data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (KeySizeParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public int getKeySize() {
        return this.keySize_;
    }

    public final void setKeySize(int i) {
        this.keySize_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeySizeParams();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the backing fields the runtime reads and writes, keySize_ then version_.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read serves the common case, and the
                // second read inside the lock stops two threads from each building a parser.
                MessageParser2<KeySizeParams> t = PARSER;
                if (t == null) {
                    synchronized (KeySizeParams.class) {
                        t = PARSER;
                        if (t == null) {
                            t = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = t;
                        }
                    }
                }
                return t;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized, so no required-field check runs.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
