package unnamed;

import java.io.IOException;

/**
 * Writes field values; each method returns the writer for chaining.
 */
public interface FieldValueWriter {
    /**
     * Accepts any value. The boolean, int and long overloads take primitives directly, without
     * boxing them.
     */
    FieldValueWriter writeObject(FieldDescriptor field, Object value) throws IOException;

    FieldValueWriter writeBoolean(FieldDescriptor field, boolean value) throws IOException;

    FieldValueWriter writeInt(FieldDescriptor field, int value) throws IOException;

    FieldValueWriter writeLong(FieldDescriptor field, long value) throws IOException;
}
