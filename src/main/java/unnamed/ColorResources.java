package unnamed;

/**
 * Colours that the custom views read by name: the metronome's circle and texts, the split table and
 * bar (faster, slower, neutral), the interval bars and the heart-rate graph with its zones.
 */
public final class ColorResources {
    public static final int base = R.color.metronome_base;
    public static final int highlight = R.color.metronome_highlight;
    public static final int circleBackground = R.color.metronome_circle_background;
    public static final int emphasizedText = R.color.text_primary;
    public static final int mutedText = R.color.text_secondary;

    public static final int fasterColor = R.color.fasterColor;
    public static final int fasterBackgroundColor = R.color.fasterBackgroundColor;
    public static final int slowerColor = R.color.slowerColor;
    public static final int slowerBackgroundColor = R.color.slowerBackgroundColor;
    public static final int neutralColor = R.color.neutralColor;
    public static final int neutralBackgroundColor = R.color.neutralBackgroundColor;
    public static final int barBackground = R.color.barBackground;

    public static final int defaultGraph = R.color.defaultGraph;
    public static final int zoneBandStart = R.color.zoneBandStart;
    public static final int zoneBandEnd = R.color.zoneBandEnd;
    public static final int zone1 = R.color.zone1;
    public static final int zone2 = R.color.zone2;
    public static final int zone3 = R.color.zone3;
    public static final int zone4 = R.color.zone4;
    public static final int zone5 = R.color.zone5;
}
