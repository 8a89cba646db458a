/*
 * Reads the keys of one JSON object from a Lottie composition into a ShapePath, matching each key
 * by its position in FIELD_NAMES.
 */
package unnamed;

import java.io.EOFException;

public class ElementJsonParser {
    /**
     * Order matters: selectName returns 0 for "nm", 1 for "ind", 2 for "ks" and 3 for "hd", and
     * the switch cases follow that order.
     */
    public static JsonReader.Options  FIELD_NAMES = JsonReader.Options.of("nm", "ind", "ks", "hd");

    public static ShapePath parse(JsonReader reader, LottieComposition composition)
            throws EOFException, o23 {
        // Defaults used when a key is absent: null name, index 0, null shape, not hidden.
        String name = null;
        int ind = 0;
        AnimatableShapeValue shape = null;
        boolean hidden = false;

        // The caller must already have opened the object; the loop stops at its end without
        // consuming the closing token.
        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    ind = reader.nextInt();
                    break;
                case 2:
                    shape = AnimatableValueParser.k(reader, composition);
                    break;
                case 3:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // An unknown key has both its name and its value skipped, so the reader is
                    // left on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        return new ShapePath(name, ind, shape, hidden);
    }

}
