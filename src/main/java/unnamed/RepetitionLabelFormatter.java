package unnamed;

import android.content.res.Resources;

public final class RepetitionLabelFormatter {
    public static final RepetitionLabelFormatter INSTANCE = new RepetitionLabelFormatter();

    public final String formatRepetitionLabel(Integer num, Resources resources) {
        String str;
        NullChecks.checkParameter(resources, "resources");
        if (num == null) {
            str = resources.getString(StringResources.repetition_label_empty);
            NullChecks.checkExpression(str, "resources.getString(R.st…ph_repetitionlabel_empty)");
        } else {
            str = resources.getString(StringResources.repetition_label, num);
            NullChecks.checkExpression(str, "resources.getString(R.st…nlabel, repetitionNumber)");
        }
        return str;
    }
}
