package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Utility methods for working with output prefixes.
 */
public final class OutputPrefixUtil {
    /**
     * A convenient zero length byte array that can be used.
     */
    public static final byte[] EMPTY_PREFIX = new byte[0];

    /**
     * Returns the output prefix of the given key as a byte array.
     */
    public static byte[] outputPrefixBytes(KeysetProto.KeyEntry key) throws GeneralSecurityException {
        ByteBuffer prefix;
        // Every prefix type except RAW yields exactly 5 bytes. For example, key id 0x00000102
        // under TINK gives 01 00 00 01 02.
        switch (key.getOutputPrefixType()) {
            case TINK:
                // buffer: | 1byte  |       4bytes      |
                //         |   0x01 | big endian key id |
                prefix = ByteBuffer.allocate(5)
                        .put((byte) 1)
                        .putInt(key.getKeyId());
                break;
            case LEGACY:
            case CRUNCHY:
                // buffer: | 1byte  |       4bytes      |
                //         |   0x00 | big endian key id |
                prefix = ByteBuffer.allocate(5)
                        .put((byte) 0)
                        .putInt(key.getKeyId());

                break;
            case RAW:
                // This is the shared static array, so callers must not write into it.
                return EMPTY_PREFIX;
            default:
                // An unrecognized prefix type is rejected rather than treated as RAW.
                throw new GeneralSecurityException("unknown output prefix type");
        }
        // After 5 bytes the buffer is full, so the backing array holds exactly the prefix.
        return prefix.array();
    }
}
