package unnamed;

import android.graphics.PointF;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses a position property of a Lottie animation from JSON into a keyframe source of points.
 * parsePosition reads the object's "k", "x" and "y" fields. A "k" value becomes a point keyframe
 * list. An "x" or "y" value becomes an animated float, unless it is given as a string, in which
 * case it is skipped and flagged as an expression. When "k" was present its keyframes are
 * returned; otherwise x and y are combined into a SplitPositionValue, either of which may be null
 * if it was absent.
 */
public class PositionParser {

    public static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    public static KeyframeSource<PointF, PointF> parsePosition(
            JsonReader reader, LottieComposition composition) throws EOFException, JsonParseException {
        AnimatableFloatValue fxAnimation = null;
        AnimatableFloatValue fyAnimation = null;
        PointKeyframeList position = null;
        boolean hasExpressions = false;

        reader.beginObject();
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            // selectName returns the index into NAMES (0 for "k", 1 for "x", 2 for "y") and
            // another value for an unknown name, which is then skipped along with its value.
            switch (reader.selectName(NAMES)) {
                case 0:
                    position = parseKeyframes(reader, composition);
                    break;
                case 1:
                    // A string here is an expression, which is not evaluated; it is consumed so
                    // the reader stays in step, and it is only reported after the whole object is
                    // read.
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        fxAnimation = AnimatableValueParser.parseFloat(reader, composition);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        fyAnimation = AnimatableValueParser.parseFloat(reader, composition);
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (hasExpressions) {
            // Added at most once per position object, however many expressions it contained.
            composition.addWarning("Lottie doesn't support expressions.");
        }

        // "k" takes precedence: when both "k" and "x"/"y" appear, the separate x and y values are
        // discarded.
        if (position != null) {
            return position;
        } else {
            return new SplitPositionValue(fxAnimation, fyAnimation);
        }
    }

    public static PointKeyframeList parseKeyframes(JsonReader reader, LottieComposition composition)
            throws EOFException, JsonParseException {
        List<Keyframe<PointF>> keyframes = new ArrayList<>();

        // An array holds animated keyframes, which are parsed one by one and then passed to
        // setEndFrames; any other value is read as one static point using ScaleUtils.dpScale().
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(PathKeyframeParser.parse(reader, composition));
            }
            reader.endArray();
            KeyframeUtils.setEndFrames(keyframes);
        } else {
            keyframes.add(new Keyframe<>(PointParser.readPoint(reader, ScaleUtils.dpScale())));
        }

        return new PointKeyframeList(keyframes);
    }
}
