/*
 * Builds a localized repetition label: a null number uses the empty-label string, and any other
 * number fills the repetition_label format.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class RepetitionLabelFormatter {
    public static final RepetitionLabelFormatter INSTANCE = new RepetitionLabelFormatter();

    public final String formatRepetitionLabel(Integer num, Resources resources) {
        String str;
        Intrinsics.checkNotNullParameter(resources, "resources");
        if (num == null) {
            str = resources.getString(R.string.repetition_label_empty);
            // The Kotlin null checks throw if Resources returns null, so the method never returns
            // null.
            Intrinsics.checkNotNullExpressionValue(str, "resources.getString(R.st…ph_repetitionlabel_empty)");
        } else {
            str = resources.getString(R.string.repetition_label, num);
            Intrinsics.checkNotNullExpressionValue(str, "resources.getString(R.st…nlabel, repetitionNumber)");
        }
        return str;
    }
}
