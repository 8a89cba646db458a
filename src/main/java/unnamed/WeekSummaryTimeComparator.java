/*
 * Orders workout summaries newest first, because the second argument's date is compared against
 * the first's.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class WeekSummaryTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((WorkoutSummary2)b).getDate(), ((WorkoutSummary2)a).getDate());
    }
}
