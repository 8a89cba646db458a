package unnamed;

/** Ids of the strings that the metric labels show. */
public final class StringResources {
    /** The title of a stroke rate value. */
    public static final int primaryLabel = R.string.strokeRateTitle;

    /** What a screen reader says for a stroke rate value. */
    public static final int contentDescription = R.string.stroke_rate_content_description;

    /** The label of an interval block's repetition, and of a block that has none. */
    public static final int repetition_label = R.string.repetition_label;
    public static final int repetition_label_empty = R.string.repetition_label_empty;
}
