/*
 * Reads the fields of one Lottie shape from a JSON object into a ShapeData, using the keys nm, p,
 * s, r and hd. Keys are matched by index into NAMES, and any other key is skipped. A key that
 * never appears leaves its field null, or false for hd.
 */
package unnamed;

import android.graphics.PointF;

import java.io.EOFException;

public class ShapeLayerParser {
    /**
     * The switch cases in parse depend on these indices, so reordering the names would route
     * values to the wrong fields.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");

    public static ShapeData parse(JsonReader reader, LottieComposition composition) throws EOFException, JsonParseException {
        String name = null;
        KeyframeSource<PointF, PointF> position = null;
        PointKeyframeAnimation size = null;
        FloatKeyframeAnimation rotation = null;
        boolean hd = false;

        // No beginObject or endObject happens here: the caller must open the object before this
        // call and close it afterwards.
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = PositionParser.parsePosition(reader, composition);
                    break;
                case 2:
                    size = KeyframeParsers.parseSize(reader, composition);
                    break;
                case 3:
                    rotation = KeyframeParsers.parseFloat(reader, composition);
                    break;
                case 4:
                    hd = reader.nextBoolean();
                    break;
                default:
                    // Unknown keys and their values are skipped so that extra fields do not stop parsing.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return new ShapeData(name, position, size, rotation, hd);
    }
}
