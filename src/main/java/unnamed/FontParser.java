/*
 * Reads one JSON object into a FontInfo, matching the keys against FONT_NAMES and skipping any
 * other key.
 */
package unnamed;

import java.io.EOFException;

public class FontParser {
    /**
     * The position of each name here is the case number in parse: 0 family, 1 name, 2 style, 3
     * ascent, so reordering these breaks the switch.
     */
    public static final JsonReader.Options FONT_NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

    public static FontInfo parse(JsonReader jsonReader) throws EOFException, JsonReadException {
        String family = null;
        String name = null;
        String style = null;
        float ascent = 0.0f;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(FONT_NAMES)) {
                case 0:
                    family = jsonReader.nextString();
                    break;
                case 1:
                    name = jsonReader.nextString();
                    break;
                case 2:
                    style = jsonReader.nextString();
                    break;
                case 3:
                    ascent = (float) jsonReader.nextDouble();
                    break;
                // Any other result means an unknown key; both its name and value are skipped to
                // keep the reader in step. Absent keys leave the strings null and ascent 0.
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return new FontInfo(family, name, style, ascent);
    }
}
