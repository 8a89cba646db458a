/*
 * Iterates over a ByteStringValue one byte at a time. position runs from zero up to the size taken
 * at construction; a() returns the byte at position and then advances it, and throws
 * NoSuchElementException once position reaches limit.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteStringIterator extends com.google.android.gms.internal.measurement.c {

    public int position = 0;
    public final int limit;
    public final ByteStringValue bytes;

    public ByteStringIterator(final ByteStringValue byteStringValue) {
        this.bytes = byteStringValue;
        this.limit = byteStringValue.size();
    }

    @Override
    public final byte a() {
        int i = this.position;
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.bytes.byteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }
}
