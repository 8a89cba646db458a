/*
 * Reads one float from the reader and multiplies it by the scale, so 2.5 with scale 4 gives 10.0.
 */
package unnamed;

import java.io.EOFException;

public class FloatScaler implements ValueReader<Float> {
    public static final FloatScaler INSTANCE = new FloatScaler();

    @Override
    public Float read(TokenReader reader, float scale) throws EOFException, MalformedDataException {
        float value = PointParser.readFloatValue(reader);
        return value * scale;
    }
}
