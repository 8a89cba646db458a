/*
 * Protobuf lite message on Tink's shaded runtime with three fields: a version int (field 1), a key
 * value byte string (field 2) and a params message (field 3). The nested builder's setters go
 * through the static setters, which call the public field setters. dynamicMethod answers the
 * runtime's requests for new instances, builders, message info, the default instance and a lazily
 * created parser. Static setup registers the default instance at class load, so newBuilder,
 * parseFrom and getDefaultInstance all rely on it.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class SerializedKey
		extends
			GeneratedMessageLite<SerializedKey, SerializedKey.SerializedKeyBuilder>
		implements
			or3 {
	public static final int KEY_VALUE_FIELD_NUMBER = 2;
	public static final int PARAMS_FIELD_NUMBER = 3;
	public static final int VERSION_FIELD_NUMBER = 1;
	private static volatile h84<SerializedKey> PARSER;
	private ByteString keyValue_;

	private a6 params_;

	private int version_;
	private static final SerializedKey DEFAULT_INSTANCE;

	public SerializedKey() {
		// An unset key value therefore reads as an empty byte string rather than null, while
		// params stays null until set.
		this.keyValue_ = ByteString.EMPTY;
	}

	public static SerializedKey getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static SerializedKey.SerializedKeyBuilder newBuilder() {
		return (SerializedKey.SerializedKeyBuilder) DEFAULT_INSTANCE.r();
	}

	public static SerializedKey parseFrom(ByteString g1, ExtensionRegistryLite m)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, g1, m);
	}

	public ByteString getKeyValue() {
		return keyValue_;
	}

	public a6 getParams() {
		a6 params_ = this.params_;
		// An unset params field reads as a6.O() instead of null.
		return params_ == null ? a6.O() : params_;
	}

	public int getVersion() {
		return version_;
	}

	public final void setKeyValueInternal(ByteString value) {
		// getClass() throws NullPointerException on null, so a null value is rejected before the
		// field changes.
		value.getClass();
		keyValue_ = value;
	}

	public final void setParamsInternal(a6 value) {
		// Same null rejection as for the key value.
		value.getClass();
		params_ = value;
	}

	public final void setVersionInternal(int value) {
		version_ = value;
	}

	static {
		SerializedKey serializedKey = new SerializedKey();
		DEFAULT_INSTANCE = serializedKey;
		GeneratedMessageLite.registerDefaultInstance(SerializedKey.class, serializedKey);
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE :
				return new SerializedKey();
			case NEW_BUILDER :
				return new SerializedKey.SerializedKeyBuilder();
			case BUILD_MESSAGE_INFO :
				// These names must match the declared field names exactly, because the runtime
				// sets the fields through them.
				Object[] args = new Object[]{"version_", "keyValue_", "params_"};
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", args);
			case GET_DEFAULT_INSTANCE :
				return DEFAULT_INSTANCE;
			case GET_PARSER :
				// Double-checked locking on the volatile PARSER: it is read without the lock, then
				// again inside it, so concurrent first requests create only one parser.
				h84<SerializedKey> parser = PARSER;
				if (parser == null) {
					synchronized (SerializedKey.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			case GET_MEMOIZED_IS_INITIALIZED :
				// Always reports the message as initialized, and the SET case below stores
				// nothing.
				return (byte) 1;
			case SET_MEMOIZED_IS_INITIALIZED :
				return null;
			default :
				throw new UnsupportedOperationException();
		}
	}

	public static void setVersion(SerializedKey serializedKey, int value) {
		serializedKey.setVersionInternal(value);
	}

	public static void setKeyValue(SerializedKey serializedKey, ByteString value) {
		serializedKey.setKeyValueInternal(value);
	}

	public static void setParams(SerializedKey serializedKey, a6 value) {
		serializedKey.setParamsInternal(value);
	}

	/**
	 * Builder that starts from the default instance; each setter returns this so calls can be
	 * chained.
	 */
	public static final class SerializedKeyBuilder
			extends
				GeneratedMessageLite.Builder<SerializedKey, SerializedKey.SerializedKeyBuilder>
			implements
				or3 {

		public SerializedKeyBuilder() {
			super(SerializedKey.getDefaultInstance());
		}

		public SerializedKey.SerializedKeyBuilder setKeyValue(ByteString value) {
			v();
			SerializedKey.setKeyValue(w, value);
			return this;
		}

		public SerializedKey.SerializedKeyBuilder setParams(a6 value) {
			v();
			SerializedKey.setParams(w, value);
			return this;
		}

		public SerializedKey.SerializedKeyBuilder setVersion(int value) {
			v();
			SerializedKey.setVersion(w, value);
			return this;
		}
	}

}
