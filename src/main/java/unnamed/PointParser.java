package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads points, point lists and colors from a streaming JSON reader. readPoint chooses the layout
 * from the next token: an array of numbers, an object with x and y keys, or bare numbers inside an
 * array the caller has already opened. Every result is multiplied by scale. Extra trailing values
 * are skipped so the reader ends past the point. readPoints opens each inner array itself before
 * calling readPoint.
 */
public class PointParser {
    /**
     * Name table for selectName, where index 0 is x and index 1 is y.
     */
    public static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

    public static PointF readPoint(JsonReader reader, float scale) throws EOFException, JsonFormatException {
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                return readPointArray(reader, scale);
            case BEGIN_OBJECT:
                return readPointObject(reader, scale);
            case NUMBER:
                return readPointNumbers(reader, scale);
            default:
                // Strings, booleans, nulls and any other token start are rejected.
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    public static PointF readPointArray(JsonReader reader, float scale) throws EOFException, JsonFormatException {
        reader.beginArray();

        float pointX = (float) reader.nextDouble();
        float pointY = (float) reader.nextDouble();
        // Skips any third or later value, so [1, 2, 3] gives (1, 2) times scale.
        while (reader.peek() != JsonReader.Token.END_ARRAY) {
            reader.skipValue();
        }
        reader.endArray();
        return new PointF(pointX * scale, pointY * scale);
    }

    /**
     * Expects the caller to have opened the enclosing array and to close it afterwards; only the
     * values are consumed here.
     */
    public static PointF readPointNumbers(JsonReader reader, float scale) throws EOFException, JsonFormatException {
        float pointX = (float) reader.nextDouble();
        float pointY = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }

        return new PointF(pointX * scale, pointY * scale);
    }

    public static PointF readPointObject(JsonReader reader, float scale) throws EOFException, JsonFormatException {
        // A missing key leaves its coordinate at 0, so {"x": 4} with scale 2 gives (8, 0).
        float pointX = 0.0f;
        float pointY = 0.0f;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(POINT_NAMES)) {
                case 0:
                    pointX = readFloatValue(reader);
                    break;
                case 1:
                    pointY = readFloatValue(reader);
                    break;
                default:
                    // Unknown keys are skipped together with their values, so the loop stays
                    // aligned.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        return new PointF(pointX * scale, pointY * scale);
    }

    /**
     * Accepts either a plain number or an array whose first number is used, so [3, 9] yields 3.
     */
    public static float readFloatValue(JsonReader reader) throws EOFException, JsonFormatException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                float pointValue = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return pointValue;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }

    public static List<PointF> readPoints(JsonReader reader, float scale) throws EOFException, JsonFormatException {
        List<PointF> points = new ArrayList<>();

        reader.beginArray();
        // Each inner array is opened here, so readPoint sees a NUMBER and takes the bare-number
        // path. The loop stops at the first token that is not an array.
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(readPoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    public static int readColor(JsonReader reader)
            throws EOFException, JsonFormatException {
        reader.beginArray();
        // Channels are fractions from 0 to 1, scaled to 0-255 and truncated, so 0.5 becomes 127;
        // alpha is always 255.
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }
}
