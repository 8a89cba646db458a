/*
 * Checks whether the bytes from index to limit form well-formed UTF-8. It returns 0 when they do,
 * -1 on a malformed sequence, and a nonzero state when the input ends partway through a sequence.
 * It skips leading ASCII quickly, then reads lead bytes by signed range and checks their
 * continuation bytes. Incomplete three- and four-byte tails go to Utf8Fallback.processTail. The
 * state argument is never read.
 */
package unnamed;

public final class Utf8Validator extends Utf8Processor {
    @Override
    public final int processBytes(int state, byte[] bytes, int index, int limit) {
        // skip the leading ASCII bytes
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            // An all-ASCII range, including an empty one, is complete.
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte b = bytes[index];
            if (b < 0) {
                if (b < -32) {
                    // two-byte sequence
                    if (next >= limit) {
                        // Input ends right after a two-byte lead, so the lead byte itself, which
                        // lies in -64 to -33 and is never -1, is returned as the state.
                        return b;
                    }
                    // Leads -64 and -63 (0xC0 and 0xC1) would be overlong and are rejected; a
                    // continuation byte must be at most -65, that is 0x80 to 0xBF.
                    if (b >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (b < -16) {
                    // three-byte sequence
                    if (next < limit - 1) {
                        int third = next + 1;
                        byte second = bytes[next];
                        // After lead 0xE0 the second byte must be at least 0xA0, which rules out
                        // overlong forms; after 0xED it must be below 0xA0, which rules out
                        // surrogates.
                        if (second <= -65 && (b != -32 || second >= -96) && (b != -19 || second < -96)) {
                            index = third + 1;
                            if (bytes[third] > -65) {
                                return -1;
                            }
                            continue;
                        }
                        return -1;
                    }
                    return Utf8Fallback.processTail(bytes, next, limit);
                }
                // four-byte sequence
                if (next >= limit - 2) {
                    return Utf8Fallback.processTail(bytes, next, limit);
                }
                int third = next + 1;
                int second = bytes[next];
                if (second > -65) {
                    return -1;
                }
                // Adding 112 and shifting folds the lead's low bits together with the second byte,
                // so only 0x10000 to 0x10FFFF pass. Example: lead 0xF0 (-16) with second 0x80
                // (-128) gives (0 + -16) >> 30 = -1, so it is rejected; with second 0x90 it gives
                // 0 and passes.
                second += 112;
                if (((b << 28) + second) >> 30 != 0) {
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
}
