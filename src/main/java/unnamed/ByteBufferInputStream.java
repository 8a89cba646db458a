/*
 * Streams the bytes of several ByteBuffers in order without moving their positions, using its own
 * cursor, bufferPosition, in the current buffer. Bytes come from the backing array when one
 * exists, and otherwise through com.google.protobuf.c1 at a stored address. consume moves the
 * cursor and calls advance at each limit, and input ends when currentIndex equals bufferCount.
 */
package unnamed;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public class ByteBufferInputStream extends InputStream {
    public boolean hasArray;
    public byte[] array;
    public int arrayOffset;
    public Iterator<ByteBuffer> iterator;
    public int bufferCount;
    public int currentIndex;
    public ByteBuffer currentBuffer;
    public int bufferPosition;
    public long address;

    /**
     * The iterable is walked twice, once by this counting loop and once through the iterator taken
     * first, so it must yield the same buffers both times.
     */
    public ByteBufferInputStream(Iterable<ByteBuffer> iterable) {
        this.iterator = iterable.iterator();
        this.bufferCount = 0;

        for (ByteBuffer ignored : iterable) {
            ++this.bufferCount;
        }

        // With no buffers, advance returns false, and an index of 0 equal to bufferCount 0 makes
        // every read return -1.
        this.currentIndex = -1;
        if (!this.advance()) {
            this.currentBuffer = com.google.protobuf.Internal.EMPTY_BYTE_BUFFER;
            this.currentIndex = 0;
            this.bufferPosition = 0;
            this.address = 0L;
        }
    }

    public final boolean advance() {
        ++this.currentIndex;
        if (!this.iterator.hasNext()) {
            return false;
        } else {
            this.currentBuffer = this.iterator.next();
            this.bufferPosition = this.currentBuffer.position();
            if (this.currentBuffer.hasArray()) {
                this.hasArray = true;
                this.array = this.currentBuffer.array();
                this.arrayOffset = this.currentBuffer.arrayOffset();
            } else {
                this.hasArray = false;
                this.address = com.google.protobuf.c1.k(this.currentBuffer);
                this.array = null;
            }

            return true;
        }
    }

    public final void consume(int bytes) {
        this.bufferPosition += bytes;
        if (this.bufferPosition == this.currentBuffer.limit()) {
            this.advance();
        }
    }

    @Override
    public int read() {
        if (this.currentIndex == this.bufferCount) {
            return -1;
        } else {
            int value = 255 & ((this.hasArray) ? this.array[this.bufferPosition + this.arrayOffset] : com.google.protobuf.c1.w((long) this.bufferPosition + this.address));
            this.consume(1);
            return value;
        }
    }

    @Override
    public int read(byte[] data, int offset, int length) {
        if (this.currentIndex == this.bufferCount) {
            return -1;
        } else {
            int limit = this.currentBuffer.limit();
            int remaining = limit - this.bufferPosition;
            // A bulk read never crosses buffers: with limit 10, cursor 4 and length 100, it copies
            // 6 bytes and moves on to the next buffer.
            if (length > remaining) {
                length = remaining;
            }

            if (this.hasArray) {
                System.arraycopy(this.array, this.bufferPosition + this.arrayOffset, data, offset, length);
            } else {
                // The buffer's own position is saved and restored around the bulk get, so other
                // holders see it unchanged.
                int currentPosition = this.currentBuffer.position();
                ((Buffer) this.currentBuffer).position(this.bufferPosition);
                this.currentBuffer.get(data, offset, length);
                ((Buffer) this.currentBuffer).position(currentPosition);
            }

            this.consume(length);
            return length;
        }
    }
}
