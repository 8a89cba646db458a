/*
 * Computes a 64-bit hash of a whole byte array, reading bytes as little-endian words. hash64 picks
 * a routine by length: up to 16, 17 to 32, 33 to 64, and above 64. Above 64, 64-byte blocks are
 * mixed through weakHashLen32 into two 2-word states, followed by a final overlapping block.
 * hashLen16 folds two words into one in most branches.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Hash64 {

  private static final long k0 = 0xc3a5c85c97cb3127L;
  private static final long k1 = 0xb492b66fbe98f273L;
  private static final long k2 = 0x9ae16a3b2f90404fL;

  private static long load64(byte[] bytes, int offset) {
    return readInt64(bytes, offset);
  }

  private static int load32(byte[] bytes, int offset) {
    return readInt32(bytes, offset);
  }

  private static long rotate(long val, int shift) {
    // Rotates right by shift bits. Callers pass shifts from 1 to 63, and a shift of 0 returns val
    // unchanged.
    return shift == 0 ? val : (val >>> shift) | (val << (64 - shift));
  }

  private static long shiftMix(long val) {
    return val ^ (val >>> 47);
  }

  public static long hashLen16(long u, long v, long mul) {
    long a = (u ^ v) * mul;
    a ^= (a >>> 47);
    long b = (v ^ a) * mul;
    b ^= (b >>> 47);
    b *= mul;
    return b;
  }

  /**
   * Reads the 32 bytes at offset as four words and writes two mixed words into output[0] and
   * output[1]. output may be the array whose elements were passed as a or b, because those values
   * are copied in first.
   */
  public static void weakHashLen32(
      byte[] bytes,
      int offset,
      long a,
      long b,
      long[] output) {

    long w = load64(bytes, offset);
    long x = load64(bytes, offset + 8);
    long y = load64(bytes, offset + 16);
    long z = load64(bytes, offset + 24);

    a += w;
    b = rotate(b + a + z, 21);
    long c = a;
    a += x;
    a += y;
    b += rotate(a, 44);

    output[0] = a + z;
    output[1] = b + c;
  }

  private static long hashLen0to16(byte[] bytes, int offset, int length) {
    if (length >= 8) {
      // The two 8-byte reads overlap when length is under 16: for length 12 they cover bytes 0 to
      // 7 and 4 to 11.
      long mul = k2 + (length * 2);
      long a = load64(bytes, offset) + k2;
      long b = load64(bytes, offset + length - 8);
      long c = rotate(b, 37) * mul + a;
      long d = (rotate(a, 25) + b) * mul;
      return hashLen16(c, d, mul);
    }
    if (length >= 4) {
      long mul = k2 + (length * 2);
      long a = load32(bytes, offset) & 0xffff_ffffL;
      return hashLen16(length + (a << 3),
          load32(bytes, offset + length - 4) & 0xffff_ffffL, mul);
    }
    if (length > 0) {
      // For bytes 1, 2, 3: a = 1, b = 2 (the middle byte), c = 3, so y = 513 and z = 3 + 12 = 15.
      long a = bytes[offset + 0] & 255;
      long b = bytes[offset + (length >> 1)] & 255;
      long c = bytes[offset + length - 1] & 255;
      long y = a | (b << 8);
      long z = length + (c << 2);
      return shiftMix(y * k2 ^ z * k0) * k2;
    }
    return k2;
  }

  /**
   * Reads the first 32 and last 32 bytes, which overlap when length is under 64.
   */
  private static long hashLen33to64(byte[] bytes, int offset, int length) {
    long mul = k2 + (length * 2);
    long a = load64(bytes, offset) * k2;
    long b = load64(bytes, offset + 8);
    long c = load64(bytes, offset + length - 8) * mul;
    long d = load64(bytes, offset + length - 16) * k2;

    long y = rotate(a + b, 43) + rotate(c, 30) + d;
    long z = hashLen16(y, a + rotate(b + k2, 18) + c, mul);
    long e = load64(bytes, offset + 16) * mul;
    long f = load64(bytes, offset + 24);
    long g = (y + load64(bytes, offset + length - 32)) * mul;
    long h = (z + load64(bytes, offset + length - 24)) * mul;

    return hashLen16(rotate(e + f, 43) + rotate(g, 30) + h,
        e + rotate(f + a, 18) + g, mul);
  }

  /** Hash function for a byte array. */
  public static long hash64(byte[] data) {
    int length = data.length;
    if (length < 0 || length > data.length) {
      throw new IndexOutOfBoundsException("Out of bound index with offput: " + 0
          + " and length: " + length);
    }
    int offset = 0;
    if (length <= 32) {
      if (length <= 16) {
        return hashLen0to16(data, offset, length);
      } else {
        long mul = k2 + (length * 2);
        // Reads the first and last 16 bytes: for length 20 these are bytes 0 to 15 and 4 to 19.
        long a = load64(data, offset) * k1;
        long b = load64(data, offset + 8);
        long c = load64(data, offset + length - 8) * mul;
        long d = load64(data, offset + length - 16) * k2;
        return hashLen16(rotate(a + b, 43) + rotate(c, 30) + d,
                              a + rotate(b + k2, 18) + c, mul);
      }
    }
    if (length <= 64) {
      return hashLen33to64(data, offset, length);
    }
    long y = 2480279821605975764L;
    long z = 1390051526045402406L;
    long[] v = new long[2];
    long[] w = new long[2];
    long x = load64(data, offset) + 95310865018149119L;

    // Whole 64-byte blocks are mixed in the loop; the final block is re-read so that it ends at the array's end.
    int last = offset + ((length - 1) / 64) * 64;
    // For length 100: last = 64, tail = 35 and last64 = 36. The loop mixes bytes 0 to 63 once, and
    // the final block covers bytes 36 to 99.
    int tail = (length - 1) & 63;
    int last64 = last + tail - 63;

    // Exits only through the return: offset starts at 0 and grows by 64, and last is a positive
    // multiple of 64 because length exceeds 64.
    while (true) {
      long newX = rotate(x + y + v[0] + load64(data, offset + 8), 37) * k1;
      long newY = rotate(y + v[1] + load64(data, offset + 48), 42) * k1;
      long mixed = newX ^ w[1];
      y = newY + (v[0] + load64(data, offset + 40));
      x = rotate(z + w[0], 33) * k1;
      weakHashLen32(data, offset, v[1] * k1, mixed + w[0], v);
      weakHashLen32(data, offset + 32, x + w[1], y + load64(data, offset + 16), w);
      offset += 64;
      if (offset == last) {
        // The multiplier for the final block is the low byte of the last mixed value, doubled,
        // plus k1.
        long mul = ((0xffL & mixed) << 1) + k1;
        w[0] += (long) tail;
        v[0] += w[0];
        w[0] += v[0];
        long finalX = rotate(x + y + v[0] + load64(data, last64 + 8), 37) * mul;
        long finalY = rotate(y + v[1] + load64(data, last64 + 48), 42) * mul;
        long mixedX = finalX ^ w[1] * 9L;
        long mixedY = finalY + (v[0] * 9L + load64(data, last64 + 40));
        long finalZ = rotate(mixed + w[0], 33) * mul;
        weakHashLen32(data, last64, v[1] * mul, mixedX + w[0], v);
        weakHashLen32(data, last64 + 32, w[1] + finalZ, load64(data, last64 + 16) + mixedY, w);
        return hashLen16(hashLen16(v[0], w[0], mul) + shiftMix(mixedY) * k0 + mixedX,
            hashLen16(v[1], w[1], mul) + finalZ, mul);
      }
      z = mixed;
    }
  }

  public static int readInt32(final byte[] bb, int index) {
    // Little-endian: the byte at index supplies the lowest 8 bits, and index through index + 3
    // must lie in the array.
    return (bb[index] & 0xFF) |
        ((bb[index + 1] & 0xFF) << 8) |
        ((bb[index + 2] & 0xFF) << 16) |
        ((bb[index + 3] & 0xFF) << 24);
  }

  public static long readInt64(final byte[] bb, int i) {
    // wrap throws IndexOutOfBoundsException when fewer than 8 bytes remain from i.
    ByteBuffer buffer = ByteBuffer.wrap(bb, i, 8);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    return buffer.getLong();
  }
}
