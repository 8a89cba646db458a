/*
 * Base for messages that write their own fields to a CodedOutput; subclasses override writeFields
 * and computeSerializedSize, which by default write nothing and report zero. writeToArray
 * serializes into a slice of a byte array, and toString defers to MessagePrinter.
 */
package unnamed;

import java.io.IOException;

public class SerializableMessage {
    public volatile int memoizedSize = -1;

    public void writeFields(CodedOutput output) throws MessageErrors.WriteException, OutputException {
    }

    public int computeSerializedSize() {
        return 0;
    }

    public final int getSerializedSize() {
        // Recomputes on every call and stores the result, overwriting the initial -1.
        return this.memoizedSize = computeSerializedSize();
    }

    public static final void writeToArray(SerializableMessage message, byte[] bytes, int position, int length) {
        try {
            // Writing starts at the given position.
            CodedOutput output = CodedOutput.forArray(bytes, position, length);
            message.writeFields(output);
            output.finish();
        } catch (IOException e) {
            // Checked I/O errors are rethrown unchecked so callers need no throws clause.
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
    }

    public SerializableMessage copy() throws CloneNotSupportedException {
        // Object.clone gives a shallow field-by-field copy.
        return (SerializableMessage) super.clone();
    }

    @Override
    public String toString() {
        return MessagePrinter.print(this);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
