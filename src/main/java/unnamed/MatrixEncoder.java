/*
 * Declares one encoding step from a string, CodeFormat, two ints and a hint map to an
 * EncodedMatrix.
 */
package unnamed;

import java.util.Map;

public interface MatrixEncoder
{
    EncodedMatrix encode(final String s, final CodeFormat format, final int n, final int n2, final Map<EncodeHint, ?> map);
}
