package unnamed;

public final class Utf8Utils {
    public static final Utf8Encoder2 encoder;

    static {
        // The Unsafe-based encoder is only used where the platform allows it
        encoder = (com.google.android.gms.internal.vision.v0.m() && com.google.android.gms.internal.vision.v0.r()) && !PlatformCheck.restrictsUnsafe() ? new UnsafeUtf8Encoder() : new Utf8Codec();
    }

    public static int stateForOneByte(int i) {
        return computeOneByte(i);
    }

    public static int stateForTwoBytes(int i, int i2) {
        return computeTwoBytes(i, i2);
    }

    public static int stateForThreeBytes(int i, int i2, int i3) {
        return computeThreeBytes(i, i2, i3);
    }

    public static int partialState(byte[] bArr, int i, int i2) {
        return computePartialState(bArr, i, i2);
    }

    public static int computeOneByte(int i) {
        return i > -12 ? -1 : i;
    }

    /**
     * i is the index just past the lead byte and i2 the end, so i2 - i counts the bytes after the
     * lead. A count of 0, 1 or 2 selects the one-, two- or three-byte form, and any other count
     * throws an AssertionError.
     */
    public static int computePartialState(byte[] bArr, int i, int i2) {
        int computeThreeBytes;
        int i3 = bArr[i - 1];
        int i4 = i2 - i;
        if (i4 == 0) {
            computeThreeBytes = computeOneByte(i3);
        } else if (i4 == 1) {
            computeThreeBytes = computeTwoBytes(i3, bArr[i]);
        } else if (i4 != 2) {
            throw new AssertionError();
        } else {
            computeThreeBytes = computeThreeBytes(i3, bArr[i], bArr[i + 1]);
        }
        return computeThreeBytes;
    }

    public static int computeThreeBytes(int i, int i2, int i3) {
        // Packs the bytes by shifting the second by 8 bits and the third by 16 and combining them
        // with xor. Any byte above its bound yields -1.
        return (i <= -12 && i2 <= -65 && i3 <= -65) ? i ^ (i2 << 8) ^ (i3 << 16) : -1;
    }

    public static int computeTwoBytes(int i, int i2) {
        return (i <= -12 && i2 <= -65) ? i ^ (i2 << 8) : -1;
    }

    public static int encodeUtf8(CharSequence charSequence, byte[] bArr, int i, int i2) {
        return encoder.encodeUtf8(charSequence, bArr, i, i2);
    }

    /**
     * Counts one byte per char and then adds the extra bytes. It skips the leading run of chars
     * below 128, adds 1 for each other char below 0x800 and 2 for each char from 0x800 up. For a
     * valid surrogate pair it adds 2 and skips the low surrogate, so the pair totals 4.
     */
    public static int encodedLength(CharSequence charSequence) {
        char charAt;
        int length = charSequence.length();
        int i = 0;
        while (i < length && charSequence.charAt(i) < 128) {
            i++;
        }
        int i2 = length;
        while (true) {
            if (i >= length) {
                break;
            }
            charAt = charSequence.charAt(i);
            if (charAt < '\u0800') {
                // (127 - c) >>> 31 is 1 only when c exceeds 127. Example: 'é' (233) gives 127 -
                // 233 = -106, whose sign bit yields 1, so it counts as 2 bytes.
                i2 += (127 - charAt) >>> 31;
                i++;
            } else {
                // Once a char of 0x800 or above appears, this loop handles the rest of the string,
                // leaving i at the end so the outer loop stops.
                int length2 = charSequence.length();
                int i3 = 0;
                while (i < length2) {
                    char charAt2 = charSequence.charAt(i);
                    if (charAt2 < '\u0800') {
                        i3 += (127 - charAt2) >>> 31;
                    } else {
                        i3 += 2;
                        if ('\ud800' <= charAt2 && charAt2 <= 57343) {
                            // A surrogate that does not form a full pair gives a code point below
                            // 0x10000 and throws.
                            if (Character.codePointAt(charSequence, i) < 65536) {
                                throw new IncompleteSurrogateException(i, length2);
                            }
                            i++;
                        }
                    }
                    i++;
                }
                i2 += i3;
            }
        }
        // A sum below the char count can only come from int overflow, so adding 2^32 reports the
        // true length in the message.
        if (i2 >= length) {
            return i2;
        }
        long j = 4294967296L + i2;
        StringBuilder sb = new StringBuilder(54);
        sb.append("UTF-8 length does not fit in int: ");
        sb.append(j);
        throw new IllegalArgumentException(sb.toString());
    }

    public static boolean isValidUtf8(byte[] bArr) {
        return encoder.isValidUtf8(bArr, 0, bArr.length);
    }

    public static boolean isValidUtf8Range(byte[] bArr, int i, int i2) {
        return encoder.isValidUtf8(bArr, i, i2);
    }

    public static String decodeUtf8(byte[] bArr, int i, int i2) throws InvalidUtf8Exception {
        return encoder.decodeUtf8(bArr, i, i2);
    }
}
