/*
 * Reads one gradient-fill shape object from a Lottie JSON stream into a GradientFill. Each key is
 * matched by its index in NAMES, and unmatched keys are skipped with their values. Fields that
 * never appear keep their defaults: null for most, WINDING for the fill type, and a single
 * keyframe of 100 for opacity.
 */
package unnamed;

import android.graphics.Path;

import java.io.EOFException;
import java.util.Collections;

public class GradientShapeParser {
    /**
     * selectName returns a position in this list, so the switch cases depend on this order: 0 nm,
     * 1 g, 2 o, 3 t, 4 s, 5 e, 6 r, 7 hd.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "r", "hd");
    /**
     * Positions 0 and 1 match the inner switch cases that read "p" and "k".
     */
    public static final JsonReader.Options PARSE_KEYS = JsonReader.Options.of("p", "k");

    public static GradientFill parse(JsonReader reader, LottieComposition lottieComposition) throws JsonParseException, EOFException {
        String str = null;
        GradientType gradientType = null;
        AnimatableIntegerValue opacity = null;
        AnimatablePointValue startPoint = null;
        AnimatablePointValue endPoint = null;
        boolean flag = false;
        AnimatableGradientColorValue gradientColor = null;
        Path.FillType fillType = Path.FillType.WINDING;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 1:
                    reader.beginObject();
                    // i holds the integer read under "p"; if "k" comes first or "p" is absent,
                    // parseGradientColor receives -1.
                    for (int i = -1; reader.hasNext(); ) {
                        switch (reader.selectName(PARSE_KEYS)) {
                            case 0:
                                i = reader.nextInt();
                                break;

                            case 1:
                                gradientColor = AnimatableValueParser.parseGradientColor(reader, lottieComposition, i);
                                break;

                            default:
                                reader.skipName();
                                reader.skipValue();
                                break;
                        }
                    }

                    // Closes the nested "g" object that beginObject opened.
                    reader.endObject();
                    break;

                case 4:
                    startPoint = AnimatableValueParser.parsePoint(reader, lottieComposition);
                    break;

                case 5:
                    endPoint = AnimatableValueParser.parsePoint(reader, lottieComposition);
                    break;

                // A type of 1 gives LINEAR and any other integer gives RADIAL, so 2 gives RADIAL.
                case 3:
                    gradientType = GradientType.RADIAL;
                    if (reader.nextInt() == 1)
                        gradientType = GradientType.LINEAR;

                    break;

                case 2:
                    opacity = AnimatableValueParser.parseInteger(reader, lottieComposition);
                    break;

                case 0:
                    str = reader.nextString();
                    break;


                // A rule of 1 keeps WINDING and any other integer gives EVEN_ODD; if "r" is absent
                // the default stays WINDING.
                case 6:
                    fillType = Path.FillType.EVEN_ODD;
                    if (reader.nextInt() == 1)
                        fillType = Path.FillType.WINDING;

                    break;

                case 7:
                    flag = reader.nextBoolean();
                    break;
            }

        }

        // With no "o" key, opacity is a constant single keyframe of 100.
        if (opacity == null) {
            opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(Integer.valueOf(100))));
        }

        return new GradientFill(str, gradientType, fillType, gradientColor, opacity, startPoint, endPoint, null, null, flag);
    }
}
