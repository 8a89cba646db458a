/*
 * Partial base for a byte source: flush and close do nothing, mark and reset are not supported,
 * and readInt checks that four bytes remain before it assembles them.
 */
package unnamed;

public abstract class AbstractDataInput implements ByteBufferSource {

    @Override
    public void flush() {
    }

    public final void ensureAvailable(final int n) {
        if (this.remaining() < n) {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public void close() {
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    public final int readInt() {
        this.ensureAvailable(4);
        // Big-endian: the first byte read fills the top 8 bits, so bytes 01, 02, 03, 04 give
        // 0x01020304.
        return this.readUnsignedByte() << 24 | this.readUnsignedByte() << 16 | this.readUnsignedByte() << 8 | this.readUnsignedByte();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }
}
