/*
 * Parses one stroke shape object from a JSON reader into StrokeData. Keys are matched by their
 * position in NAMES. Indexes 0 to 7 fill name, color, width, opacity, cap, join, miter limit and
 * hidden, index 8 holds the dash array, and any other key is skipped. Keys that are absent leave
 * their defaults in place.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StrokeDataParser {
  public static final JsonReader.Options NAMES = JsonReader.Options.of(
    "", "", "", "",
    "", "", "", "", ""
  );

  public static final JsonReader.Options ITEM_NAMES = JsonReader.Options.of("", "");

  public StrokeDataParser() {
  }

  public static StrokeData parse(JsonReader reader, LottieComposition composition) throws EOFException, JsonParseException {
    List<AnimatableFloatValue> dashes = new ArrayList<>();
    // Defaults for absent keys: not hidden, miter limit 0, every other field null and an empty
    // dash list.
    boolean hidden = false;
    float miterLimit = 0.0F;
    String name = null;
    AnimatableFloatValue dashOffset = null;
    AnimatableColorValue color = null;
    AnimatableFloatValue width = null;
    StrokeData.LineCap capType = null;
    StrokeData.LineJoin joinType = null;
    AnimatableIntegerValue opacity = null;
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = AnimatableValueParser.parseColor(reader, composition);
          break;
        case 2:
          width = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 3:
          opacity = AnimatableValueParser.parseInteger(reader, composition);
          break;
        case 4:
          // Cap and join are 1-based in the JSON, so a value of 1 selects the first enum constant.
          capType = StrokeData.LineCap.values()[reader.nextInt() - 1];
          break;
        case 5:
          joinType = StrokeData.LineJoin.values()[reader.nextInt() - 1];
          break;
        case 6:
          miterLimit = (float) reader.nextDouble();
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        case 8:
          // Dash entries: each object has a name and a float value.
          reader.beginArray();
          while (reader.hasNext()) {
            reader.beginObject();
            String itemName = null;
            AnimatableFloatValue itemValue = null;
            while (reader.hasNext()) {
              int index = reader.selectName(ITEM_NAMES);
              if (index == 0) {
                itemName = reader.nextString();
              } else if (index == 1) {
                itemValue = AnimatableValueParser.parseFloat(reader, composition);
              } else {
                // An unknown item key is skipped together with its value.
                reader.skipName();
                reader.skipValue();
              }
            }
            reader.endObject();
            // Entries named d or g become dash values and mark the composition as having a dash
            // pattern. An entry named o sets the offset, and any other name is dropped.
            switch (itemName) {
              case "d":
              case "g":
                composition.setHasDashPattern(true);
                dashes.add(itemValue);
                break;
              case "o":
                dashOffset = itemValue;
                break;
              default:
                break;
            }
          }
          reader.endArray();
          // A single dash value is repeated so that the list holds a pair: [5] becomes [5, 5].
          if (dashes.size() == 1) {
            dashes.add(dashes.get(0));
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    // A missing opacity becomes a single keyframe of 100.
    AnimatableIntegerValue resolvedOpacity = opacity == null
        ? new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)))
        : opacity;
    return new StrokeData(name, dashOffset, dashes, color, resolvedOpacity, width, capType, joinType, miterLimit, hidden);
  }
}
