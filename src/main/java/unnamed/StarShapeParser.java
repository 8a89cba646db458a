/*
 * Reads the fields of one polystar shape from a Lottie JSON stream and builds a PolystarShape from
 * them. The method does not begin or end the JSON object itself: the caller has to position the
 * reader inside it. The loop consumes name/value pairs until the object has no more, picks each
 * key by its index in STAR_FIELD_NAMES, and hands animated values to the float and position
 * parsers along with the shared composition.
 */
package unnamed;

import android.graphics.PointF;

import java.io.EOFException;

public class StarShapeParser {
  /**
   * The switch below dispatches on each key's position in this list, so reordering or inserting a
   * key shifts every case number.
   */
  public static final JsonReader.Options STAR_FIELD_NAMES = JsonReader.Options.of(
      "nm",
      "sy",
      "pt",
      "p",
      "r",
      "or",
      "os",
      "ir",
      "is",
      "hd"
  );

  public static PolystarShape parse(JsonReader reader,
                                    LottieComposition composition) throws EOFException, JsonFormatException {
    String name = null;
    PolystarShape.Type type = null;
    FloatKeyframeAnimation points = null;
    KeyframeSource<PointF, PointF> position = null;
    FloatKeyframeAnimation rotation = null;
    FloatKeyframeAnimation innerRadius = null;
    FloatKeyframeAnimation outerRadius = null;
    FloatKeyframeAnimation innerRoundedness = null;
    FloatKeyframeAnimation outerRoundedness = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      // The returned index selects the field. For example, key "or" is at position 5 and fills
      // outerRadius, and "ir" at 7 fills innerRadius. Any other result goes to default.
      switch (reader.selectName(STAR_FIELD_NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          type = PolystarShape.Type.forValue(reader.nextInt());
          break;
        case 2:
          points = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 3:
          position = PositionParser.parsePosition(reader, composition);
          break;
        case 4:
          rotation = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 5:
          outerRadius = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 6:
          outerRoundedness = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 7:
          innerRadius = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 8:
          innerRoundedness = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 9:
          hidden = reader.nextBoolean();
          break;
        default:
          // The unmatched name has not been consumed yet, so it is skipped before its value,
          // leaving the reader on the next key.
          reader.skipName();
          reader.skipValue();
      }
    }

    // Fields whose keys never appeared reach the constructor as null, and hidden stays false. No
    // defaults are filled in here.
    return new PolystarShape(name,
        type,
        points,
        position,
        rotation,
        innerRadius,
        outerRadius,
        innerRoundedness,
        outerRoundedness,
        hidden);
  }
}
