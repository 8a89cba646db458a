/*
 * Static helpers for protobuf-style hashing, null checks, UTF-8 decoding and message merging. The
 * static block builds the shared empty byte array and runs charset and reader setup once at class
 * load.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class HashUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        CodedReader.newInstance(EMPTY_BYTES, 0, EMPTY_BYTES.length, false);
    }

	public static final <T> T checkNotNull(T obj) {
		Objects.requireNonNull(obj);
		return obj;
	}

	public static final <T> T checkNotNullWithMessage(T obj, String message) {
		Objects.requireNonNull(obj, message);
		return obj;
	}

	public static final int hashBoolean(boolean value) {
		if (value) {
			// 1231 and 1237 are the values Boolean.hashCode returns, so these hashes agree with
			// boxed booleans.
			return 1231;
		}
		return 1237;
	}

	public static final int hashBytes(byte[] bytes) {
		int hash = hashBytesFrom(bytes.length, bytes, 0, bytes.length);
		// The seed is the length, so an empty array hashes to 0, which is mapped to 1; {1} gives
		// 1*31+1 = 32. Bytes are signed, so {-1} gives 30.
		return hash == 0 ? 1 : hash;
	}

	public static final int hashBytesFrom(int hash, byte[] bytes, int offset, int length) {
		for (int i = offset; i < offset + length; i++) {
			hash = (hash * 31) + bytes[i];
		}
		return hash;
	}

	public static final int hashLong(long value) {
		// Folds the high 32 bits onto the low ones, as Long.hashCode does; 1L<<32 gives 1.
		return (int) (value ^ value >>> 32);
	}

	public static final boolean isInitialized(ProtoMessage message) {
		return false;
	}

	public static final boolean isValidUtf8(byte[] bytes) {
		return Utf8Validator.isValid(bytes);
	}

	public static final Object mergeMessages(Object obj, Object obj2) {
		// Copies obj into a builder, merges obj2's set fields over it and builds without the
		// required-field check.
		return ((ProtoMessage) obj).toBuilder().mergeFrom((ProtoMessage) obj2).buildPartial();
	}

	public static final String bytesToString(byte[] bytes) {
		return new String(bytes, UTF_8);
	}
}
