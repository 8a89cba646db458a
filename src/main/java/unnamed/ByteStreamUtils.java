/*
 * Byte-stream helpers: copy pumps an InputStream into an OutputStream through one 8192-byte
 * buffer, and toByteArray reads a whole stream into one array. toByteArray starts readChunks with
 * an empty queue and a zero count. readChunks fills chunks into that queue, and concatChunks then
 * joins them into an array of exactly the bytes read. The total is held below MAX_ARRAY_LEN, which
 * is Integer.MAX_VALUE minus 8.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public final class ByteStreamUtils {
    private static final int BUFFER_SIZE = 8192;
    private static final int MAX_ARRAY_LEN = 2147483639;

    public static byte[] createBuffer() {
        return new byte[8192];
    }

    /**
     * Returns the number of bytes copied; the streams are neither flushed nor closed here. Any
     * Throwable, checked IOException included, leaves through sneakyThrow unchanged, so callers
     * can receive checked exceptions this signature does not declare.
     */
    public static long copy(InputStream inputStream, OutputStream outputStream) {
        try {
            Preconditions3.checkNotNull(inputStream);
            Preconditions3.checkNotNull(outputStream);
            byte[] buffer = createBuffer();
            long total = 0;
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    return total;
                }
                outputStream.write(buffer, 0, read);
                total += (long) read;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes chunks from the head of the queue and copies min(remaining, chunk length) bytes from
     * each, so the last chunk may be only partly used. Example: chunks of 8192 and 16384 bytes
     * with totalLength 20000 copy 8192 bytes, then 11808.
     */
    public static byte[] concatChunks(Queue<byte[]> queue, int totalLength) {
        byte[] result = new byte[totalLength];
        int remaining = totalLength;
        while (remaining > 0) {
            byte[] chunk = queue.remove();
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    /**
     * Each chunk is filled completely before the next is added, and the next chunk's size comes
     * from SaturatedMath.multiply(chunkSize, 2). Once totalLength reaches MAX_ARRAY_LEN, a
     * one-byte probe read decides the outcome: end of stream returns the array, and more data
     * throws OutOfMemoryError.
     */
    public static byte[] readChunks(InputStream inputStream, Queue<byte[]> queue, int totalLength) throws IOException {
        int chunkSize = BUFFER_SIZE;
        while (totalLength < MAX_ARRAY_LEN) {
            int size = Math.min(chunkSize, MAX_ARRAY_LEN - totalLength);
            byte[] chunk = new byte[size];
            queue.add(chunk);
            int offset = 0;
            while (offset < size) {
                int read = inputStream.read(chunk, offset, size - offset);
                if (read == -1) {
                    return concatChunks(queue, totalLength);
                }
                offset += read;
                totalLength += read;
            }
            chunkSize = SaturatedMath.multiply(chunkSize, 2);
        }
        if (inputStream.read() == -1) {
            return concatChunks(queue, MAX_ARRAY_LEN);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        Preconditions3.checkNotNull(inputStream);
        return readChunks(inputStream, new ArrayDeque(20), 0);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        new OutputStream() {
            @Override // java.io.OutputStream
            public void write(int b) {
            }

            @Override // java.io.OutputStream
            public void write(byte[] bytes) {
                Preconditions3.checkNotNull(bytes);
            }

            @Override // java.io.OutputStream
            public void write(byte[] bytes, int offset, int length) {
                Preconditions3.checkNotNull(bytes);
            }

            @Override
            public String toString() {
                return "ByteStreams.nullOutputStream()";
            }
        };
    }
}
