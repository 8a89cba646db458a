/*
 * Protobuf-lite message with an integer version as field 1 and a KeyParams as field 2. One default
 * instance is registered at class load, and builders start from it. The u method answers the
 * runtime's requests for new instances, builders, message info, the default instance and a lazily
 * created shared parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.g;
import com.google.crypto.tink.shaded.protobuf.m;
import com.google.crypto.tink.shaded.protobuf.u;
import com.google.crypto.tink.shaded.protobuf.x;

public final class VersionedKeyParams extends u<VersionedKeyParams, VersionedKeyParams.Builder> implements KeysetEntry {
    private static final VersionedKeyParams DEFAULT_INSTANCE = new VersionedKeyParams();
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Created at most once, on the first GET_PARSER request; it is volatile so other threads see
     * it fully built.
     */
    private static volatile MessageParser2<VersionedKeyParams> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private KeyParams params_;
    private int version_;

    public static final class Builder extends u.a<VersionedKeyParams, Builder> implements KeysetEntry {
        /**
         * The argument is ignored; NEW_BUILDER calls this with null.
         */
        public Builder(KeyTemplate1 marker) {
            this();
        }

        public Builder() {
            super(VersionedKeyParams.getDefaultInstance());
        }

        public Builder setParams(KeyParams value) {
            // Each setter calls v() before changing the message and returns this builder for
            // chaining.
            v();
            VersionedKeyParams.setParamsOf(this.w, value);
            return this;
        }

        public Builder setVersion(int value) {
            v();
            VersionedKeyParams.setVersionOf(this.w, value);
            return this;
        }
    }

    public static VersionedKeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setVersionOf(VersionedKeyParams key, int value) {
        key.setVersion(value);
    }

    public static void setParamsOf(VersionedKeyParams key, KeyParams value) {
        key.setParams(value);
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so the instance passed here is never null.
        u.K(VersionedKeyParams.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.r();
    }

    public static VersionedKeyParams parseFrom(g data, m extensionRegistry) throws x {
        return u.F(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public int getVersion() {
        return this.version_;
    }

    public final void setVersion(int value) {
        this.version_ = value;
    }

    /**
     * Never returns null: an unset field reads as the KeyParams default instance.
     */
    public KeyParams getParams() {
        KeyParams keyParams = this.params_;
        return keyParams == null ? KeyParams.getDefaultInstance() : keyParams;
    }

    public final void setParams(KeyParams value) {
        // Throws NullPointerException for null, so params_ is null only while it is unset.
        value.getClass();
        this.params_ = value;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.u
    public final Object u(u.f method, Object arg0, Object arg1) {
        MessageParser2<VersionedKeyParams> p;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyParams();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Names the backing fields in field-number order: version_ then params_.
                return u.E(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser2<VersionedKeyParams> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // second read stops two parsers from being created.
                synchronized (VersionedKeyParams.class) {
                    p = PARSER;
                    if (p == null) {
                        p = new u.b<>(DEFAULT_INSTANCE);
                        PARSER = p;
                    }
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, so the message is always reported as initialized; the SET request is
                // ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request fails with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
