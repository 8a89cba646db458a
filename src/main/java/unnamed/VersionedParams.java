/*
 * Protocol-buffer lite message pairing an integer version (field 1) with a nested KeyParams
 * message (field 2), on the shaded protobuf runtime. The default instance is built and registered
 * at class load, and newBuilder and parseFrom start from it. The Builder's two setters write
 * through the static assign helpers into the instance setters. dynamicMethod supplies new
 * instances, builders, the field layout and a lazily built shared parser to the runtime.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedParams extends GeneratedMessageLite<VersionedParams, VersionedParams.Builder> implements KeysetEntry {
    private static final VersionedParams DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser2<VersionedParams> PARSER = null;
    /**
     * Wire field numbers: version is field 1 and params is field 2.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Stays null until set or parsed; getParams hides this by returning the KeyParams default
     * instance.
     */
    private KeyParams params_;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedParams, Builder> implements KeysetEntry {
        public Builder() {
            super(VersionedParams.getDefaultInstance());
        }

        /**
         * Both setters return the builder so calls chain, as in
         * newBuilder().setVersion(1).setParams(p).
         */
        public Builder setParams(KeyParams params) {
            v();
            VersionedParams.assignParams((VersionedParams) w, params);
            return this;
        }

        public Builder setVersion(int i) {
            v();
            VersionedParams.assignVersion((VersionedParams) w, i);
            return this;
        }
    }

    static {
        // Registration runs at class load so the runtime can locate this class's default instance
        // before any parse or builder call.
        VersionedParams versionedParams = new VersionedParams();
        DEFAULT_INSTANCE = versionedParams;
        GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, versionedParams);
    }

    public static VersionedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignParams(VersionedParams versionedParams, KeyParams params) {
        versionedParams.setParams(params);
    }

    public static void assignVersion(VersionedParams versionedParams, int i) {
        versionedParams.setVersion(i);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.r();
    }

    /**
     * Parses into a new instance using the given extension registry, and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static VersionedParams parseFrom(com.google.crypto.tink.shaded.protobuf.g data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Never returns null: an unset field reads as KeyParams.getDefaultInstance().
     */
    public KeyParams getParams() {
        KeyParams params = this.params_;
        return params == null ? KeyParams.getDefaultInstance() : params;
    }

    public int getVersion() {
        return this.version_;
    }

    public final void setParams(KeyParams params) {
        // getClass on a null argument throws NullPointerException, so a null can never be stored
        // through this setter.
        params.getClass();
        this.params_ = params;
    }

    public final void setVersion(int i) {
        this.version_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParams();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the backing fields the runtime fills, version_ then params_.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER: the second read inside the lock
                // stops two threads from each building a parser.
                MessageParser2<VersionedParams> t = PARSER;
                if (t == null) {
                    synchronized (VersionedParams.class) {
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
