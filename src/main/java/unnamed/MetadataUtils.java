package unnamed;

import static unnamed.HeaderCharsets.US_ASCII;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

/**
 * Utility methods for working with metadata headers.
 */
public final class MetadataUtils {
  public static final Logger logger = Logger.getLogger(MetadataUtils.class.getName());

  // 0x20 is SP, 0x7E is tilde
  private static final int PRINTABLE_ASCII_MIN = 0x20;
  private static final int PRINTABLE_ASCII_MAX = 0x7E;
  /**
   * Keys ending in this suffix carry binary values; all other keys carry text.
   */
  public static final byte[] binarySuffix = "-bin".getBytes(US_ASCII);

  /**
   * Returns true if searchIn ends with the bytes of searchFor.
   */
  public static boolean endsWith(byte[] searchIn, byte[] searchFor) {
    // A negative start means searchFor is longer than searchIn; an empty searchFor always matches.
    int startPos = searchIn.length - searchFor.length;
    if (startPos < 0) {
      return false;
    }
    for (int i = startPos; i < searchIn.length; i++) {
      if (searchIn[i] != searchFor[i - startPos]) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns true if all bytes are printable ASCII characters.
   */
  public static boolean isAsciiPrintable(byte[] value) {
    // Bytes are signed, so any byte of 0x80 or more is negative and fails the lower bound. An
    // empty value passes.
    for (byte c : value) {
      if ((c < PRINTABLE_ASCII_MIN || c > PRINTABLE_ASCII_MAX)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Copies the entries before the given offset unchanged; from the offset on,
   * splits binary values on ',' and base64-decodes each part into its own entry.
   * The input array should not be used after calling this method.
   */
  public static byte[][] splitValues(byte[][] input, int offset) {
    // Ten spare slots for the extra entries that splitting adds.
    List<byte[]> result = new ArrayList<>(input.length + 10);
    // Copy pre-offset values
    for (int x = 0; x < offset; x++) {
      result.add(input[x]);
    }
    // Entries come in key/value pairs, so an odd length after offset throws
    // ArrayIndexOutOfBoundsException.
    for (int x = offset; x < input.length; x += 2) {
      byte[] key = input[x];
      byte[] value = input[x + 1];
      if (!endsWith(key, binarySuffix)) {
        result.add(key);
        result.add(value);
      } else {
        // Split the value on ','
        int start = 0;
        // Running to value.length flushes the last part, so "a,b" gives two entries. An empty
        // value or a trailing comma yields a part made from an empty string.
        for (int y = 0; y <= value.length; y++) {
          if (y == value.length || value[y] == ',') {
            String s = new String(value, start, y - start, US_ASCII);
            byte[] decoded = TextEncoding.base64().decode(s);
            result.add(key);
            result.add(decoded);
            start = y + 1;
          }
        }
      }
    }
    return result.toArray(new byte[][] {});
  }

  /**
   * Serializes the headers into key/value byte arrays, base64-encoding binary
   * values and dropping text values with non-printable characters.
   */
  public static byte[][] parseHeaders(CloseStatus v1Headers) {
    byte[][] v2Headers = HeaderReader2.serialize(v1Headers);
    // A null result yields an empty array rather than null.
    if (v2Headers == null) {
      return new byte[0][];
    }
    // Compacts in place: writeIdx never passes readIdx, so kept pairs only overwrite slots already
    // read.
    int writeIdx = 0;
    for (int readIdx = 0; readIdx < v2Headers.length; readIdx += 2) {
      byte[] key = v2Headers[readIdx];
      byte[] value = v2Headers[readIdx + 1];
      if (endsWith(key, binarySuffix)) {
        // Binary valued header
        v2Headers[writeIdx++] = key;
        v2Headers[writeIdx++] = HeaderReader2.BASE64_ENCODING.encode(value).getBytes(US_ASCII);
      } else {
        // Text valued header
        if (!isAsciiPrintable(value)) {
          // Bad character in value
          String keyString = new String(key, US_ASCII);
          logger.warning("Metadata key=" + keyString
              + ", value=" + Arrays.toString(value)
              + " contains invalid ASCII characters");
          // Dropping the pair leaves writeIdx two further behind readIdx.
          continue;
        }
        v2Headers[writeIdx++] = key;
        v2Headers[writeIdx++] = value;
      }
    }
    // A copy is made only when some pair was dropped.
    if (writeIdx == v2Headers.length) {
      return v2Headers;
    }
    return Arrays.copyOfRange(v2Headers, 0, writeIdx);
  }

  /**
   * Base64-decodes binary values in place; binary values containing ',' are
   * split into separate entries instead. The input array should not be used
   * after calling this method.
   */
  public static byte[][] prepareValues(byte[][] input) {
    // Scan the array looking for binary encoded values
    for (int i = 0; i < input.length; i += 2) {
      byte[] key = input[i];
      byte[] value = input[i + 1];
      if (endsWith(key, binarySuffix)) {
        for (int x = 0; x < value.length; x++) {
          if (value[x] == ',') {
            // Rewrite the array with values split
            return splitValues(input, i);
          }
        }
        // Without a comma, the decoded bytes replace the value in the same array.
        input[i + 1] = TextEncoding.base64().decode(new String(value, US_ASCII));
      }
    }
    return input;
  }
}
