/*
 * Growable sequence of bits packed into 32-bit int words, where bit i lives in word i/32 at
 * position i&31. Bits are appended one at a time by addBit; appendBits and appendAll feed it after
 * growing the storage once through ensureCapacity. writeBytes reads the bits back out, most
 * significant bit first, into bytes. bitCount is the logical length, while bits.length << 5 is the
 * capacity, and ensureCapacity only ever adds zeroed words on growth.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
  public int[] bits;
  public int bitCount;

  public BitVector() {
    bitCount = 0;
    // One word gives room for 32 bits, so the first 32 addBit calls need no growth.
    bits = new int[1];
  }

  public BitVector(int[] bits, int bitCount) {
    this.bits = bits;
    this.bitCount = bitCount;
  }

  public static int[] wordsFor(int bitCount) {
    // Rounds up to whole words: 33 bits gives (33+31)/32 = 2 words, and 32 bits gives 1.
    return new int[(bitCount + 31) / 32];
  }

  public void addBit(boolean b) {
    ensureCapacity(bitCount + 1);
    if (b) {
      // Only set bits are written, so a false bit relies on that position already being 0.
      // Example: bitCount 35 sets word 1, bit 3.
      bits[bitCount / 32] |= 1 << (bitCount & 31);
    }
    bitCount++;
  }

  public void appendAll(BitVector bits) {
    int bitCount = bits.getBitCount();
    ensureCapacity(this.bitCount + bitCount);
    for (int i = 0; i < bitCount; i++) {
      addBit(bits.getBit(i));
    }
  }

  /**
   * Appends the low numBits of value, most significant first: value 0b101 with numBits 3 appends
   * true, false, true.
   */
  public void appendBits(int value, int numBits) {
    if (numBits < 0 || numBits > 32) {
      throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }

    // Growing once up front means the per-bit addBit calls below never reallocate.
    ensureCapacity(this.bitCount + numBits);
    while (numBits > 0) {
      addBit(((value >> (numBits - 1)) & 0x01) == 1);
      numBits--;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof BitVector)) return false;

    BitVector otherBitArray = (BitVector) other;
    return this.bitCount == otherBitArray.bitCount
        && Arrays.equals(this.bits, otherBitArray.bits);
  }

  @Override
  public BitVector clone() {
    return new BitVector(bits.clone(), bitCount);
  }

  @Override
  public int hashCode() {
    return 31 * bitCount + Arrays.hashCode(bits);
  }

  public final void ensureCapacity(int size) {
    // The new array is sized to the request rounded up to a word, not doubled, and the old words
    // are copied into its zeroed start.
    if (size > (bits.length << 5)) {
      int[] newBits = wordsFor(size);
      System.arraycopy(bits, 0, newBits, 0, bits.length);
      bits = newBits;
    }
  }

  public boolean getBit(int i) {
    return (bits[i / 32] & (1 << (i & 31))) != 0;
  }

  public int getBitCount() {
    return bitCount;
  }

  public int getByteCount() {
    return (bitCount + 7) / 8;
  }

  /**
   * Packs count bytes starting at bit offset; the first bit read becomes bit 7 of each byte, and
   * offset advances by 8 per byte.
   */
  public void writeBytes(int offset, byte[] data, int startIndex, int count) {
    for (int i = 0; i < count; i++) {
      int value = 0;
      for (int j = 0; j < 8; j++) {
        if (getBit(offset++)) {
          value |= 1 << (7 - j);
        }
      }
      data[startIndex + i] = (byte) value;
    }
  }

  public void xorWith(BitVector other) {
    if (bitCount != other.bitCount) {
      throw new IllegalArgumentException("Sizes don't match");
    }
    for (int i = 0; i < bits.length; i++) {
      // The last int could be incomplete (i.e. not have 32 bits in
      // it) but there is no problem since 0 XOR 0 == 0.
      bits[i] ^= other.bits[i];
    }
  }

  @Override
  public String toString() {
    // Capacity is one character per bit plus one space per group of eight.
    StringBuilder result = new StringBuilder(bitCount + (bitCount / 8) + 1);
    for (int i = 0; i < bitCount; i++) {
      // A space goes before bits 0, 8, 16 and so on, so non-empty output starts with a space.
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(getBit(i) ? 'X' : '.');
    }
    return result.toString();
  }
}
