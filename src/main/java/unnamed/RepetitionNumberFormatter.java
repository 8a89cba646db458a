package unnamed;

import android.content.res.Resources;

/** The number of a repetition in an interval block's graph, as "2×". */
public final class RepetitionNumberFormatter {
    public static final RepetitionNumberFormatter instance = new RepetitionNumberFormatter();

    public String formatRepetitionNumber(int number, Resources resources) {
        return resources.getString(R.string.repetition_number, number);
    }
}
