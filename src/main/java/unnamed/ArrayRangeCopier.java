/*
 * Copies part of a byte array; the third argument is used as a length added to the start index,
 * not as an end index.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayRangeCopier implements BytesTransformer {
    @Override
    public final byte[] transform(byte[] bArr, int rangeStart, int rangeEnd) {
        // Example: start 4 with third argument 3 copies indexes 4 to 6, because the end passed on
        // is 4 + 3 = 7.
        return Arrays.copyOfRange(bArr, rangeStart, rangeEnd + rangeStart);
    }

    public ArrayRangeCopier(SyntheticMarker marker) {
        this();
    }

    public ArrayRangeCopier() {
    }
}
