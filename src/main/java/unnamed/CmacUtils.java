package unnamed;

import java.util.Arrays;

public class CmacUtils {
  // Appends the 0x80 padding byte and zero-fills up to one 16-byte block.
  public static byte[] padBlock(byte[] block) {
    // Input of 16 or more bytes throws. An empty input gives 0x80 followed by 15 zeros.
    if (block.length < 16) {
      byte[] padded = Arrays.copyOf(block, 16);
      padded[block.length] = Byte.MIN_VALUE;
      return padded;
    } else {
      throw new IllegalArgumentException("x must be smaller than a block.");
    }
  }

  // Shifts the block left by one bit and reduces with 0x87 when the top bit was set.
  public static byte[] doubleBlock(byte[] block) {
    if (block.length == 16) {
      byte[] result = new byte[16];

      byte i;
      for(i = 0; i < 16; ++i) {
        result[i] = (byte)(block[i] << 1 & 254);
        if (i < 15) {
          result[i] |= (byte)(block[i + 1] >> 7 & 1);
        }
      }

      // Worked case: first byte 0x80 shifts right as a signed byte to -1, and -1 & 135 gives 0x87.
      // Any first byte below 0x80 gives 0.
      i = result[15];
      int first = block[0];
      result[15] = (byte)(i ^ (byte)(first >> 7 & 135));
      return result;
    } else {
      throw new IllegalArgumentException("value must be a block.");
    }
  }
}
