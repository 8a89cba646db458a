/*
 * Decodes zig-zag encoded int and long values back to signed numbers using a shift and a sign
 * mask.
 */
package unnamed;

public class ZigZag {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ZigZag(ConstructorMarker marker) {}

  // Maps zig-zag encoded values back to signed ones: 0, 1, 2, 3 -> 0, -1, 1, -2.
  public static int zigZagDecodeInt(int value) {
        return (value >>> 1) ^ -(value & 1);
  }
  public static long zigZagDecodeLong(long value) {
    return (value >>> 1) ^ -(value & 1);
  }
}
