/*
 * Abstract UTF-8 codec: subclasses supply partial validation and encoding into arrays and buffers,
 * and isValidUtf8 builds on partialValidate. The static encodeUtf8 writes a CharSequence into a
 * ByteBuffer with absolute puts, moving the position only after every character is written.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class Utf8Encoder {

    public abstract int partialValidate(int offset, byte[] bytes, int i, int j);

    public abstract int encodeToArray(CharSequence charSequence, byte[] bytes, int i, int i2);

    public abstract void encodeToBuffer(CharSequence charSequence, ByteBuffer byteBuffer);

    public final boolean isValidUtf8(byte[] bytes, int i, int j) {
        // Starts partialValidate at state 0 and accepts only a result of 0.
        return partialValidate(0, bytes, i, j) == 0;
    }

    public static void encodeUtf8(CharSequence in, ByteBuffer out) {
        // ByteBuffer.put() checks the bounds itself; a write past the limit surfaces as
        // an IndexOutOfBoundsException, which is reported below.
        int inIx = 0;
        int outIx = out.position();
        int inLength = in.length();
        try {
            // First loop: plain ASCII, written at a fixed offset from the start position
            for (char c; inIx < inLength && (c = in.charAt(inIx)) < 0x80; inIx++) {
                // Absolute puts leave the position at its start, so in this ASCII run the output
                // index is the start plus the input index.
                out.put(outIx + inIx, (byte) c);
            }
            if (inIx == inLength) {
                ((Buffer) out).position(outIx + inIx);
                return;
            }
            outIx += inIx;

            // Second loop: any character, one to four bytes each
            for (char c; inIx < inLength; inIx++, outIx++) {
                // Each branch writes its last byte at outIx without advancing, and the loop update
                // then moves outIx past it. For example é (U+00E9) gives C3 A9, and € (U+20AC)
                // gives E2 82 AC.
                if ((c = in.charAt(inIx)) < (char) 0x80) {
                    out.put(outIx, (byte) c);
                } else if (c < (char) 0x800) {
                    out.put(outIx++, (byte) (0xC0 | (c >>> 6)));
                    out.put(outIx, (byte) (0x80 | (0x3F & c)));
                } else if (c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) {
                    out.put(outIx++, (byte) (0xE0 | (c >>> 12)));
                    out.put(outIx++, (byte) (0x80 | (0x3F & (c >>> 6))));
                    out.put(outIx, (byte) (0x80 | (0x3F & c)));
                } else if (inIx + 1 != inLength) {
                    // A high surrogate followed by its low surrogate becomes one four-byte code
                    // point; any other surrogate, including one at the end, throws.
                    char low = in.charAt(++inIx);
                    if (Character.isSurrogatePair(c, low)) {
                        int codePoint = Character.toCodePoint(c, low);
                        out.put(outIx++, (byte) (0xF0 | (codePoint >>> 18)));
                        out.put(outIx++, (byte) (0x80 | (0x3F & (codePoint >>> 12))));
                        out.put(outIx++, (byte) (0x80 | (0x3F & (codePoint >>> 6))));
                        out.put(outIx, (byte) (0x80 | (0x3F & codePoint)));
                    } else {
                        throw new InvalidSurrogateException(inIx, inLength);
                    }
                } else {
                    throw new InvalidSurrogateException(inIx, inLength);
                }
            }
            ((Buffer) out).position(outIx);
        } catch (IndexOutOfBoundsException e) {
            // out.position() is still the start here, since only absolute puts ran, so the
            // reported index is measured from it.
            int maxWritten = out.position() + Math.max(inIx, outIx - out.position() + 1);
            char c = in.charAt(inIx);
            throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + maxWritten);
        }
    }
}
