/*
 * Turns a list of header fields into a CloseStatus by flattening each header into name and value
 * byte arrays, passing them through MetadataUtils.prepareValues, and handing the result to
 * HeaderReader.read; both public conversions follow these same steps.
 */
package unnamed;

import java.util.List;
import java.util.logging.Logger;

public class ByteStringPairs {
    private static final Logger logger = Logger.getLogger(ByteStringPairs.class.getName());

    public static CloseStatus toByteString(List<HeaderField> headers) {
        return HeaderReader.read(encodePairs(headers));
    }

    // Flattens the headers into alternating name and value byte arrays.
    public static byte[][] encodePairs(List<HeaderField> headers) {
        // Two slots per header, so three headers give an array of length 6, with each name at an
        // even index and its value right after it.
        byte[][] bytes = new byte[headers.size() * 2][];
        int index = 0;

        for (HeaderField header : headers) {
            bytes[index++] = header.name.toByteArray();
            bytes[index++] = header.value.toByteArray();
        }
        return MetadataUtils.prepareValues(bytes);
    }

    public static CloseStatus toByteStringCopy(List<HeaderField> headers) {
        byte[][] bytes = encodePairs(headers);
        return HeaderReader.read(bytes);
    }
}
