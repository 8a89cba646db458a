/*
 * Turns a ByteString into printable ASCII by walking its bytes through a ByteArrayCursor. Ten
 * bytes get named backslash escapes, bytes from space to tilde pass through unchanged, and every
 * other byte becomes a backslash followed by three octal digits.
 */
package unnamed;

public final class StringEscaper {

    /**
     * Escapes a ByteString value as a valid UTF-8 encoded String literal containing ASCII characters
     * only.
     *
     */
    public static String escape(ByteString value) {
        ByteCursor byteCursor = new ByteArrayCursor(value);
        // The capacity is the byte count, which is only a lower bound because escapes lengthen the
        // output.
        StringBuilder result = new StringBuilder(byteCursor.size());
        for (int i = 0; i < byteCursor.size(); i++) {
            int c = byteCursor.byteAt(i);
            String replacement;
            switch (c) {
                case '\007':
                    replacement = "\\a";
                    break;
                case '\b':
                    replacement = "\\b";
                    break;
                case '\f':
                    replacement = "\\f";
                    break;
                case '\n':
                    replacement = "\\n";
                    break;
                case '\r':
                    replacement = "\\r";
                    break;
                case '\t':
                    replacement = "\\t";
                    break;
                case '\013':
                    replacement = "\\v";
                    break;
                case '\\':
                    replacement = "\\\\";
                    break;
                case '\'':
                    replacement = "\\'";
                    break;
                case '"':
                    replacement = "\\\"";
                    break;
                default:
                    replacement = null;
                    if (c >= ' ' && c <= '~') {
                        break;
                    }
                    // This writes the octal form of the low eight bits: byte 27 gives the digits
                    // 0, 3 and 3, so backslash 033. A negative byte such as -1 gives backslash
                    // 377, because the masks drop the sign bits.
                    result.append('\\');
                    result.append((char) (((c >>> 6) & 3) + '0'));
                    result.append((char) (((c >>> 3) & 7) + '0'));
                    // The last digit is left in c with replacement null, so the shared append
                    // below writes it.
                    c = (c & 7) + '0';
                    break;
            }
            if (replacement != null) {
                result.append(replacement);
            } else {
                result.append((char) c);
            }
        }
        return result.toString();
    }
}
