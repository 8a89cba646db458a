package unnamed;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Moves keysets between their serialized bytes and a sink or source. Writing serializes the keyset
 * and hands all the bytes to the writer in one call. Reading takes all the bytes at once and
 * parses them, letting parse errors propagate.
 */
public final class KeysetHandleIo {
    public static void writeKeysetHandle(KeysetData value, KeysetSink writer) throws IOException {
        byte[] bytes = value.toByteArray();
        writer.writeBytes(bytes);
    }

    public static KeysetData readKeysetHandle(KeysetSource reader) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException, CharConversionException, FileNotFoundException {
        byte[] bytes = reader.readBytes();
        return KeysetData.parse(bytes);
    }
}
