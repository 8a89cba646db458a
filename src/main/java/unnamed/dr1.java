/*
 * Decodes a ByteBuffer into an sr3 wrapping the cr1 that c builds.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class dr1 extends kb6 {
    @Override
    public sr3 b(zr3 decodeContext, ByteBuffer byteBuffer) {
        // Only bytes up to limit() are handed to the reader. array() throws for a buffer without
        // an accessible backing array.
        return new sr3(c(new b84(byteBuffer.array(), byteBuffer.limit())));
    }

    public cr1 c(b84 byteReader) {
        // Java evaluates arguments left to right, so the two x() reads come before the two w()
        // reads, and the range from e() to f() is copied last.
        return new cr1(cd.e(byteReader.x()), cd.e(byteReader.x()), byteReader.w(), byteReader.w(), Arrays.copyOfRange(byteReader.d(), byteReader.e(), byteReader.f()));
    }
}
