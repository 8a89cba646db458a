/*
 * Reads one circle shape object from a JSON reader. Keys are matched by their index in NAMES, and
 * unknown keys are skipped together with their values.
 */
package unnamed;

import android.graphics.PointF;

import java.io.EOFException;

/** Parses a {@link CircleShape circle shape} from a JSON file. */
public class ShapeLayerParser2 {
  public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");

  public static CircleShape parse(JsonReader reader, LottieComposition composition, int i)
      throws EOFException, JsonReadException {
    String name = null;
    KeyframeSource<PointF, PointF> position = null;
    PointKeyframeAnimation size = null;
    boolean hidden = false;
    // A direction argument of 3 starts the shape as reversed; a later d key overrides this.
    boolean reversed = i == 3;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          position = PositionParser.parsePosition(reader, composition);
          break;
        case 2:
          size = PointKeyframeParser.parse(reader, composition);
          break;
        case 3:
          hidden = reader.nextBoolean();
          break;
        case 4:
          // A d value of 3 marks the shape as reversed, and any other number clears the flag.
          reversed = (reader.nextInt() == 3);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // Missing keys leave name, position and size null and hidden false.
    return new CircleShape(name, position, size, reversed, hidden);
  }
}
