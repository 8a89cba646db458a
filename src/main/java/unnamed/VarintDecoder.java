/*
 * Abstract decoder with limit and position control, plus a factory over a byte array region and
 * ZigZag decoding helpers.
 */
package unnamed;

public abstract class VarintDecoder {

    public abstract int pushLimit(int r) throws InvalidUtf8Exception;

    public abstract int getPosition();

    public static VarintDecoder newInstance(byte[] buf, int off, int len, boolean bufferIsImmutable) {
        ArrayVarintDecoder decoder = new ArrayVarintDecoder(buf, off, len, false, null);
        try {
            // The limit of len is pushed at once; an InvalidUtf8Exception from that step is
            // rethrown as IllegalArgumentException.
            decoder.pushLimit(len);
            return decoder;
        } catch (InvalidUtf8Exception e) {
            throw new IllegalArgumentException(e);
        }
    }


    public static long decodeZigZag64(long n) {
        // Undoes ZigZag encoding, so 0 gives 0, 1 gives -1, 2 gives 1 and 3 gives -2. The unsigned
        // shift stops the sign bit from spreading; decodeZigZag32 does the same for int.
        return -(n & 1) ^ (n >>> 1);
    }


    public static int decodeZigZag32(int n) {
        return -(n & 1) ^ (n >>> 1);
    }
}
