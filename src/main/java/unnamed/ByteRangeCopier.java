/*
 * Copies length bytes of source from start into a new array; bounds outside source make
 * System.arraycopy throw.
 */
package unnamed;

public final class ByteRangeCopier implements BytesTransformer {
    @Override // unnamed.BytesTransformer
    public final byte[] transform(byte[] source, int start, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(source, start, copy, 0, length);
        return copy;
    }
}
