/*
 * Bytes are read one at a time through an ImmutableBytesSequence view and appended to one builder.
 * Double quote, single quote and backslash each get a leading backslash, and bytes 7 to 13 get
 * their letter escapes. Printable bytes 32 to 126 are copied unchanged.
 */
package unnamed;

public final class StringEscapes {
    /**
     * Escapes the bytes C-style; other non-printable bytes become three-digit octal escapes.
     */
    public static String escape(ImmutableBytes input) {
        ByteSequenceView sequence = new ImmutableBytesSequence(input);
        // Capacity is the input length; any escape makes the output longer, and the builder grows
        // as needed.
        StringBuilder sb = new StringBuilder(sequence.size());
        for (int i = 0; i < sequence.size(); i++) {
            int g = sequence.byteAt(i);
            if (g == 34) {
                sb.append("\\\"");
            } else if (g != 39) {
                if (g != 92) {
                    switch (g) {
                        case 7:
                            sb.append("\\a");
                            break;
                        case 8:
                            sb.append("\\b");
                            break;
                        case 9:
                            sb.append("\\t");
                            break;
                        case 10:
                            sb.append("\\n");
                            break;
                        case 11:
                            sb.append("\\v");
                            break;
                        case 12:
                            sb.append("\\f");
                            break;
                        case 13:
                            sb.append("\\r");
                            break;
                        default:
                            if (!(g >= 32 && g <= 126)) {
                                sb.append('\\');
                                // Digits come from bits 7-6, 5-3 and 2-0, each plus 48 ('0'), so
                                // byte 200 gives \310. The masks use only the low eight bits, so a
                                // negative byteAt value gives the same digits as its unsigned
                                // byte.
                                sb.append((char) (((g >>> 6) & 3) + 48));
                                sb.append((char) (((g >>> 3) & 7) + 48));
                                // g now holds the last digit, so the shared append below writes
                                // it.
                                g = (g & 7) + 48;
                            }
                            sb.append((char) g);
                            break;
                    }
                } else {
                    sb.append("\\\\");
                }
            } else {
                sb.append("\\'");
            }
        }
        String sb2 = sb.toString();
        return sb2;
    }
}
