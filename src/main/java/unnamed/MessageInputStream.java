/*
 * Presents a protobuf message as an InputStream that serializes lazily. writeTo encodes the
 * message straight to an output stream. Reads either encode it directly into the caller's array or
 * convert it once into a ByteArrayInputStream buffer and read from that. At most one of message
 * and buffer is set at a time, and each operation drains whichever is set, so the content can be
 * consumed only once.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class MessageInputStream extends InputStream implements StreamWriter, KnownLengthStream {
    public ByteArrayInputStream buffer;
    public com.google.protobuf.MessageLite message;
    public final MessageParser<?> messageType;

    public MessageInputStream(com.google.protobuf.MessageLite message, MessageParser<?> messageType) {
        this.message = message;
        this.messageType = messageType;
    }

    /**
     * Returns the number of bytes written. That is the serialized size if the message is still
     * whole, the bytes left in the buffer if a read already started, or 0 once everything is
     * consumed.
     */
    @Override
    public int writeTo(OutputStream out) throws CodedOutputWriter.WriteException {
        com.google.protobuf.MessageLite message = this.message;
        int written;
        if (message != null) {
            written = message.getSerializedSize();
            this.message.writeTo(out);
            this.message = null;
        } else {
            ByteArrayInputStream buffer = this.buffer;
            if (buffer != null) {
                written = (int) StreamCopier.copy(buffer, out);
                this.buffer = null;
            } else {
                written = 0;
            }
        }
        return written;
    }

    /**
     * Before any read this reports the full serialized size; afterwards it reports what remains in
     * the buffer.
     */
    @Override
    public int available() {
        com.google.protobuf.MessageLite message = this.message;
        if (message != null) {
            return message.getSerializedSize();
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }

    /**
     * Throws once a read or writeTo has consumed the message.
     */
    public com.google.protobuf.MessageLite getMessage() {
        com.google.protobuf.MessageLite message = this.message;
        if (message != null) {
            return message;
        }
        throw new IllegalStateException("message not available");
    }

    public MessageParser<?> getMessageType() {
        return this.messageType;
    }

    /**
     * A single-byte read first converts the whole message into the buffer, then reads from it. It
     * returns -1 when nothing remains.
     */
    @Override
    public int read() {
        com.google.protobuf.MessageLite message = this.message;
        if (message != null) {
            this.buffer = new ByteArrayInputStream(message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        return byteArrayInputStream != null ? byteArrayInputStream.read() : -1;
    }

    /**
     * An empty message returns -1 at once. If len can hold the whole message, it is encoded
     * directly into b with no intermediate copy: a 10-byte message with len 16 returns 10. With
     * len 4 the message is buffered and the first 4 bytes are returned.
     */
    @Override
    public int read(byte[] b, int off, int len) throws CodedOutputWriter.WriteException {
        com.google.protobuf.MessageLite message = this.message;
        if (message != null) {
            int size = message.getSerializedSize();
            if (size == 0) {
                this.message = null;
                this.buffer = null;
                return -1;
            }
            if (len >= size) {
                CodedOutputWriter coded = CodedOutputWriter.wrap(b, off, size);
                this.message.writeTo(coded);
                coded.flush();
                coded.verifyFull();
                this.message = null;
                this.buffer = null;
                return size;
            }
            this.buffer = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read(b, off, len);
        }
        return -1;
    }
}
