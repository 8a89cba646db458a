/*
 * Declares a sink for media sample data, read from a ByteReader or an ExtractorInput2, together
 * with sample metadata, format and seek-map setters. EncryptionInfo is the value carried with
 * sample metadata and is compared by content.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public interface TrackOutput {
    final class EncryptionInfo {
        public final int mode;

        /**
         * The array reference is stored as given, so later changes to it also change equals and
         * hashCode.
         */
        public final byte[] key;
        public final int numClear;
        public final int numEncrypted;

        /**
         * numEncrypted comes before numClear here, which is the reverse of the field order;
         * callers must pass them in this order.
         */
        public EncryptionInfo(int mode, byte[] key, int numEncrypted, int numClear) {

            this.mode = mode;
            this.key = key;
            this.numEncrypted = numEncrypted;
            this.numClear = numClear;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (this == o) {
                return true;
            }
            if (o != null) {
                Class otherClass = o.getClass();
                if (EncryptionInfo.class == otherClass) {
                    EncryptionInfo other = (EncryptionInfo) o;
                    // Equal only for exactly the same class, equal mode, numEncrypted and
                    // numClear, and equal key contents via Arrays.equals; two null keys count as
                    // equal.
                    return mode != other.mode || numEncrypted != other.numEncrypted || numClear != other.numClear || !Arrays.equals(key,
                                                                                                                                                    other.key) ? false : equal;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31, matching equals. For example, mode 1, a null
            // key (hash 0), numEncrypted 2 and numClear 3 give ((31+0)*31+2)*31+3 = 29856.
            return ((((mode * 31) + Arrays.hashCode(key)) * 31) + numEncrypted) * 31 + numClear;
        }
    }

    void sampleMetadata(long timeUs, int flags, int size, int offset, EncryptionInfo cryptoData);

    void setFormat(ByteReader format, int allocationSize);

    void setSeekMap(Format seekMap);

    void sampleData(ByteReader data, int length, int offset);

    int readSampleFromInput(ExtractorInput2 input, int length, boolean allowEndOfInput) throws IOException;

    int readSampleOrData(ExtractorInput2 input, int length, boolean allowEndOfInput, int type) throws IOException;
}
