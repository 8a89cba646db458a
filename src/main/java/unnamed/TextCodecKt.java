/*
 * Gathers byte and text helpers: a write of part of a ByteSequence into a DataBuffer, a lowercase
 * hex digit table, hex digit parsing in either case, and a UTF-8 scan. The scan walks the byte
 * array once, decoding one code point per step and counting both code points and UTF-16 units. It
 * stops at the requested code point, at a malformed sequence or at a rejected character. Each
 * branch handles one lead-byte form, from one to four bytes. It checks truncation, continuation
 * bytes and overlong or out-of-range values before counting.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextCodecKt {
    /**
     * Lowercase only; getHEX_DIGITS returns this same array object.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final void writeCommon(ByteSequence byteSequence, DataBuffer buffer, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(byteSequence, "$this$commonWrite");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Writes byteCount bytes starting at offset of internalArray; range checking is left to
        // DataBuffer.write.
        buffer.write(byteSequence.internalArray(), offset, byteCount);
    }

    /**
     * Decodes the UTF-8 bytes and returns the UTF-16 char index of the code point at
     * {@code codePointIndex}, or -1 if malformed input or a control character is reached first.
     */
    public static final int utf8CharIndex(byte[] bytes, int codePointIndex) {
        int length = bytes.length;
        int byteIndex = 0;
        int charCount = 0;
        int codePointCount = 0;
        // At each outer pass, byteIndex sits on a lead byte, and charCount is the UTF-16 length of
        // the first codePointCount code points.
        outer:
        while (byteIndex < length) {
            byte b = bytes[byteIndex];
            if (b >= 0) {
                int nextCount = codePointCount + 1;
                // The index is matched before the character is validated, so the target position
                // is returned even for a character that would be rejected. Every failure path
                // below does the same check first.
                if (codePointCount == codePointIndex) {
                    return charCount;
                }
                // For a single byte this rejects 0 to 31, except 10 and 13, and it also rejects
                // 127.
                if (b != 10 && b != 13 && (b >= 0 && 31 >= b || 127 <= b && 159 >= b) || b == 65533) {
                    return -1;
                }
                charCount += b < 65536 ? 1 : 2;
                byteIndex++;
                // Consume the following run of single-byte characters directly.
                while (true) {
                    codePointCount = nextCount;
                    if (byteIndex >= length || bytes[byteIndex] < 0) {
                        continue outer;
                    }
                    int next = byteIndex + 1;
                    byte ascii = bytes[byteIndex];
                    nextCount = codePointCount + 1;
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    if (ascii != 10 && ascii != 13 && (ascii >= 0 && 31 >= ascii || 127 <= ascii && 159 >= ascii)
                            || ascii == 65533) {
                        return -1;
                    }
                    charCount += ascii < 65536 ? 1 : 2;
                    byteIndex = next;
                }
            }
            int nextCount;
            // This is an arithmetic shift of the signed byte. A result of -2 means the top bits
            // are 110, which covers lead bytes 0xC0 to 0xDF.
            if (b >> 5 == -2) {
                int end = byteIndex + 1;
                // end is the last byte of the sequence; if it lies past the array, the sequence is
                // truncated.
                if (length <= end) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte first = bytes[byteIndex];
                byte second = bytes[end];
                // Continuation bytes must have top bits 10.
                if ((second & 0xc0) != 128) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                // The constant cancels the sign extension and the marker bits. For C3 A9, -61 << 6
                // is 0xFFFFF0C0; XOR with 0xFFFFFFA9 gives 0xF69, and XOR with 0xF80 gives 0xE9.
                int codePoint = second ^ 0xf80 ^ first << 6;
                // Values under 128 are overlong two-byte encodings.
                if (codePoint < 128) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                nextCount = codePointCount + 1;
                if (codePointCount == codePointIndex) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint)
                        || codePoint == 65533) {
                    return -1;
                }
                charCount += codePoint < 65536 ? 1 : 2;
                byteIndex += 2;
            } else if (b >> 4 == -2) {
                int end = byteIndex + 2;
                if (length <= end) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte first = bytes[byteIndex];
                byte second = bytes[byteIndex + 1];
                if ((second & 0xc0) != 128) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte third = bytes[end];
                if ((third & 0xc0) != 128) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                // Same cancellation as the two-byte case; E2 82 AC decodes to 0x20AC.
                int codePoint = third ^ 0xfffe1f80 ^ second << 6 ^ first << 12;
                // Values under 2048 are overlong three-byte encodings.
                if (codePoint < 2048) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                // Surrogate values 0xD800 to 0xDFFF are not valid scalar values in UTF-8.
                if (55296 <= codePoint && 57343 >= codePoint) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                nextCount = codePointCount + 1;
                if (codePointCount == codePointIndex) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint)
                        || codePoint == 65533) {
                    return -1;
                }
                charCount += codePoint < 65536 ? 1 : 2;
                byteIndex += 3;
            } else {
                // Anything other than top bits 11110 is a stray continuation byte or an invalid
                // lead byte.
                if (b >> 3 != -2) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                int end = byteIndex + 3;
                if (length <= end) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte first = bytes[byteIndex];
                byte second = bytes[byteIndex + 1];
                if ((second & 0xc0) != 128) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte third = bytes[byteIndex + 2];
                if ((third & 0xc0) != 128) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte fourth = bytes[end];
                if ((fourth & 0xc0) != 128) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                int codePoint = fourth ^ 0x381f80 ^ third << 6 ^ second << 12 ^ first << 18;
                // Values above 0x10FFFF, the Unicode maximum, are out of range.
                if (codePoint > 1114111) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                if (55296 <= codePoint && 57343 >= codePoint) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                // Values under 65536 are overlong four-byte encodings.
                if (codePoint < 65536) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                nextCount = codePointCount + 1;
                if (codePointCount == codePointIndex) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint)
                        || codePoint == 65533) {
                    return -1;
                }
                // Four-byte code points are at least 65536, so they add two UTF-16 units, a
                // surrogate pair.
                charCount += codePoint < 65536 ? 1 : 2;
                byteIndex += 4;
            }
            codePointCount = nextCount;
        }
        // Reached only when the bytes run out with nothing rejected. A codePointIndex at or past
        // the code point count, or a negative one, then gets the total UTF-16 length.
        return charCount;
    }

    /**
     * Delegates to utf8CharIndex unchanged.
     */
    public static final int utf8CharIndexOf(byte[] bytes, int codePointIndex) {
        return utf8CharIndex(bytes, codePointIndex);
    }

    /**
     * Same result as hexDigitValue.
     */
    public static final int parseHexDigit(char c) {
        return hexDigitValue(c);
    }

    /**
     * Accepts both cases, so 'C' and 'c' both give 12; any other char throws
     * IllegalArgumentException.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && '9' >= c) {
            return c - '0';
        }
        if ('a' <= c && 'f' >= c) {
            return (c - 'a') + 10;
        }
        if ('A' <= c && 'F' >= c) {
            return (c - 'A') + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    public static final char[] getHEX_DIGITS() {
        return HEX_DIGITS;
    }
}
