/*
 * Static helpers for hashing byte ranges and primitives, null checks, UTF-8 checking and decoding,
 * and merging two DeviceConnection2 messages.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class HashUtils {

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        VarintDecoder.newInstance(EMPTY_BYTES, 0, EMPTY_BYTES.length, false);
    }

    /**
     * Folds the range into the seed with h = 31*h + byte, using signed bytes; seed 0 over {1, 2}
     * gives 1, then 31*1 + 2 = 33.
     */
    public static int hashBytes(int hashCode, byte[] bytes, int offset, int length) {
        int h = hashCode;
        for (int i = offset; i < offset + length; i++) {
            h = 31 * h + bytes[i];
        }
        return h;
    }

    /**
     * Mixes the high and low 32-bit halves with XOR, as Long.hashCode does.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
    /**
     * Returns the same values as Boolean.hashCode.
     */
    public static int hashBoolean(boolean value) {
        return value ? 1231 : 1237;
    }

    public static <T> T checkNotNull(T obj) {
        return Objects.requireNonNull(obj);
    }

    /**
     * Throws ClassCastException unless both arguments are DeviceConnection2; the result is built
     * from obj1's builder with obj2 merged in.
     */
    public static final Object applyOperator(Object obj1, Object obj2) {
        return ((DeviceConnection2) obj1).toBuilder().mergeFrom((DeviceConnection2) obj2).build();
    }

    public static <T> T checkNotNull(T obj, String msg) {
        return Objects.requireNonNull(obj, msg);
    }

    public static boolean isPlaceholder(DeviceConnection2 connection) {
        if (connection instanceof PlaceholderConnection) {
            PlaceholderConnection placeholder = (PlaceholderConnection) connection;
            return true;
        }
        return false;
    }

    public static boolean isUtf8(byte[] bytes) {
        return Utf8Utils.isValidUtf8(bytes);
    }

    /**
     * Malformed byte sequences become replacement characters instead of throwing, as String's
     * charset constructor does.
     */
    public static String decodeUtf8(byte[] bytes) {
        return new String(bytes, UTF_8);
    }

    /**
     * Seeds hashBytes with the array length and maps a result of 0 to 1, so 0 is never returned.
     * An empty array gives 0, which becomes 1; {1, 2} gives 31*2 + 1 = 63, then 31*63 + 2 = 1955.
     */
    public static int nonZeroHash(byte[] bytes) {
        int n = hashBytes(bytes.length, bytes, 0, bytes.length);
        return n == 0 ? 1 : n;
    }
}
