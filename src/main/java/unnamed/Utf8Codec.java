/*
 * Validates, encodes and decodes UTF-8 between byte arrays and char sequences. partialIsValidUtf8
 * checks a byte range that may be one chunk of a longer stream. It returns 0 when the range ends
 * on a character boundary and -1 where it finds malformed bytes; otherwise it returns a state for
 * a trailing incomplete sequence, which the caller passes back with the next chunk. encodeUtf8
 * writes a CharSequence into a bounded byte range and decodeUtf8 turns a byte range into a String;
 * both run a tight loop over the leading ASCII run before the general loop.
 */
package unnamed;

public final class Utf8Codec extends Utf8Encoder2 {
    @Override
    public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        // A nonzero state holds the lead byte, and the second and third bytes if any, of the
        // sequence the previous chunk left unfinished; it is completed from these bytes first.
        if (state != 0) {
            // An empty range returns a pending state unchanged, for the next chunk.
            if (index >= limit) {
                return state;
            }
            int lead = (byte) state;
            // Bytes are signed here: -65 is 0xBF, the highest continuation byte, so any byte above
            // -65 cannot continue a sequence. Leads below -32 (0xE0) start two-byte sequences, and
            // those below -62 (0xC2) would be overlong.
            if (lead < -32) {
                if (lead < -62 || bytes[index++] > -65) {
                    return -1;
                }
            } else if (lead < -16) {
                // A second byte seen earlier is recovered from bits 8 to 15 by inverting them; a
                // result of 0 means the previous chunk ended right after the lead.
                int second = (byte) ~(state >> 8);
                if (second == 0) {
                    second = bytes[index++];
                    if (index >= limit) {
                        return Utf8Utils.stateForTwoBytes(lead, second);
                    }
                }
                // After lead 0xE0 (-32) the second byte must be at least 0xA0 (-96) to avoid an
                // overlong form, and after 0xED (-19) it must be below 0xA0 to exclude surrogates.
                if (second > -65 || (lead == -32 && second < -96) || (lead == -19 && second >= -96)
                        || bytes[index++] > -65) {
                    return -1;
                }
            } else {
                int second = (byte) ~(state >> 8);
                int third = 0;
                if (second == 0) {
                    second = bytes[index++];
                    if (index >= limit) {
                        return Utf8Utils.stateForTwoBytes(lead, second);
                    }
                } else {
                    third = (byte) (state >> 16);
                }
                if (third == 0) {
                    third = bytes[index++];
                    if (index >= limit) {
                        return Utf8Utils.stateForThreeBytes(lead, second, third);
                    }
                }
                // The lead's low nibble moves to the top bits and second + 112 is 0 for 0x90. Lead
                // 0xF0 with second 0x8F gives -1, which stays -1 after the shift, so the overlong
                // form is rejected. Lead 0xF4 with second 0x90 gives 0x40000000, which shifts to
                // 1, rejecting code points above U+10FFFF.
                if (second > -65 || (lead << 28) + (second + 112) >> 30 != 0 || third > -65
                        || bytes[index++] > -65) {
                    return -1;
                }
            }
        }
        // Skip the leading ASCII run
        for (; index < limit && bytes[index] >= 0; index++) {}
        // Reaching the end here means every byte was ASCII, so the range ends on a boundary.
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead < 0) {
                if (lead < -32) {
                    // Two-byte sequence
                    if (next >= limit) {
                        // A two-byte lead in the last position is returned as the state; its value
                        // is below -32, so it is never 0 or -1, and the next call reads it back as
                        // the lead.
                        return lead;
                    }
                    // Both checks must pass to continue; any failure falls through to -1.
                    if (lead >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (lead < -16) {
                    // Three-byte sequence
                    if (next >= limit - 1) {
                        // Fewer than two bytes follow the lead, so the tail is packed into a state
                        // for the next chunk.
                        return Utf8Util.partialState(bytes, next, limit);
                    }
                    int third = next + 1;
                    byte second = bytes[next];
                    if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                        index = third + 1;
                        if (bytes[third] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                // Four-byte sequence
                if (next >= limit - 2) {
                    return Utf8Util.partialState(bytes, next, limit);
                }
                int third = next + 1;
                int second = bytes[next];
                if (second > -65) {
                    return -1;
                }
                // Same overlong and range test as in the pending-state branch above.
                second += 112;
                if ((lead << 28) + second >> 30 != 0) {
                    return -1;
                }
                int fourth = third + 1;
                if (bytes[third] > -65) {
                    return -1;
                }
                next = fourth + 1;
                if (bytes[fourth] > -65) {
                    return -1;
                }
            }
            index = next;
        }
        return 0;
    }

    @Override
    public final int encodeUtf8(CharSequence in, byte[] bytes, int offset, int length) {
        // Returns the offset just past the last byte written; limit is one past the last writable
        // index.
        int inLength = in.length();
        int limit = length + offset;
        int inIndex;
        // Fast path for the leading ASCII run
        for (inIndex = 0; inIndex < inLength; inIndex++) {
            int position = inIndex + offset;
            if (position >= limit) {
                break;
            }
            char c = in.charAt(inIndex);
            if (c >= 128) {
                break;
            }
            bytes[position] = (byte) c;
        }
        if (inIndex == inLength) {
            // Every char was ASCII and fitted, one byte each.
            return offset + inLength;
        }
        int outIndex = offset + inIndex;
        for (; inIndex < inLength; inIndex++) {
            char c = in.charAt(inIndex);
            int next;
            // An ASCII char with no room left falls through the branches below to the
            // ArrayIndexOutOfBoundsException.
            if (c < 128 && outIndex < limit) {
                next = outIndex + 1;
                bytes[outIndex] = (byte) c;
            } else {
                if (c < 2048 && outIndex <= limit - 2) {
                    int second = outIndex + 1;
                    // The cast keeps the low 8 bits, so 960 supplies the 0xC0 marker; U+00E9
                    // becomes 0xC3 then 0xA9.
                    bytes[outIndex] = (byte) (c >>> 6 | 960);
                    outIndex = second + 1;
                    bytes[second] = (byte) (c & 63 | 128);
                    continue;
                }
                // Entered for any surrogate or when fewer than three bytes remain; the four-byte
                // path only runs for surrogates, because a non-surrogate arrives here with less
                // room than four bytes.
                if (c >= '\ud800' && '\udfff' >= c || outIndex > limit - 3) {
                    if (outIndex <= limit - 4) {
                        int lowIndex = inIndex + 1;
                        if (lowIndex != in.length()) {
                            char low = in.charAt(lowIndex);
                            // A high surrogate followed by its low surrogate becomes one four-byte
                            // sequence, and both chars are consumed.
                            if (Character.isSurrogatePair(c, low)) {
                                int codePoint = Character.toCodePoint(c, low);
                                int pos1 = outIndex + 1;
                                bytes[outIndex] = (byte) (codePoint >>> 18 | 240);
                                int pos2 = pos1 + 1;
                                bytes[pos1] = (byte) (codePoint >>> 12 & 63 | 128);
                                int pos3 = pos2 + 1;
                                bytes[pos2] = (byte) (codePoint >>> 6 & 63 | 128);
                                outIndex = pos3 + 1;
                                bytes[pos3] = (byte) (codePoint & 63 | 128);
                                inIndex = lowIndex;
                                continue;
                            }
                            inIndex = lowIndex;
                        }
                        throw new IncompleteSurrogateException(--inIndex, inLength);
                    }
                    // Out of room: an unpaired surrogate still reports
                    // IncompleteSurrogateException, while any other char reports lack of space.
                    if ('\ud800' <= c && c <= '\udfff') {
                        int lowIndex = inIndex + 1;
                        if (lowIndex == in.length() || !Character.isSurrogatePair(c, in.charAt(lowIndex))) {
                            throw new IncompleteSurrogateException(inIndex, inLength);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + outIndex);
                }
                int pos1 = outIndex + 1;
                // 480 supplies the 0xE0 marker after the cast; U+20AC becomes 0xE2 0x82 0xAC.
                bytes[outIndex] = (byte) (c >>> 12 | 480);
                int pos2 = pos1 + 1;
                bytes[pos1] = (byte) (c >>> 6 & 63 | 128);
                next = pos2 + 1;
                bytes[pos2] = (byte) (c & 63 | 128);
            }
            outIndex = next;
        }
        return outIndex;
    }

    @Override
    public final String decodeUtf8(byte[] bytes, int index, int size) throws InvalidUtf8Exception {
        // ORing index, size and the remaining length is negative when any of them is negative,
        // which also covers a range running past the end of the array.
        if ((index | size | bytes.length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
        }
        int limit = index + size;
        // Each byte yields at most one char, and a four-byte sequence yields two, so size chars
        // always suffice.
        char[] chars = new char[size];
        int count = 0;
        // Fast path for the leading ASCII run
        while (index < limit) {
            byte b = bytes[index];
            if (!Utf8Bytes.isOneByteBoundary(b)) {
                break;
            }
            index++;
            Utf8Bytes.decodeOneByte(b, chars, count);
            count++;
        }
        while (index < limit) {
            int next = index + 1;
            byte b = bytes[index];
            if (Utf8Bytes.isOneByteBoundary(b)) {
                int nextCount = count + 1;
                Utf8Bytes.decodeOneByte(b, chars, count);
                // Copies the rest of an ASCII run in an inner loop before returning to the main
                // dispatch.
                while (next < limit) {
                    byte following = bytes[next];
                    if (!Utf8Bytes.isOneByteBoundary(following)) {
                        break;
                    }
                    next++;
                    Utf8Bytes.decodeOneByte(following, chars, nextCount);
                    nextCount++;
                }
                index = next;
                count = nextCount;
                continue;
            }
            if (Utf8Bytes.isTwoBytes(b)) {
                // A sequence cut short by the end of the range raises InvalidUtf8Exception.
                if (next >= limit) {
                    throw InvalidUtf8Exception.create();
                }
                Utf8Bytes.decodeTwoBytes(b, bytes[next], chars, count);
                index = next + 1;
                count++;
                continue;
            }
            if (Utf8Bytes.isThreeBytes(b)) {
                if (next >= limit - 1) {
                    throw InvalidUtf8Exception.create();
                }
                int third = next + 1;
                Utf8Bytes.decodeThreeBytes(b, bytes[next], bytes[third], chars, count);
                index = third + 1;
                count++;
                continue;
            }
            // Any other non-ASCII lead is treated as a four-byte sequence and needs three more
            // bytes in range.
            if (next >= limit - 2) {
                throw InvalidUtf8Exception.create();
            }
            int third = next + 1;
            byte second = bytes[next];
            int fourth = third + 1;
            Utf8Bytes.decodeFourBytes(b, second, bytes[third], bytes[fourth], chars, count);
            index = fourth + 1;
            // A four-byte sequence yields a surrogate pair
            count = count + 1 + 1;
        }
        // Only the count chars actually written go into the String; the unused tail of the array
        // is dropped.
        return new String(chars, 0, count);
    }
}
