/*
 * Orders workout summaries by their whole date, latest first, by comparing the second argument's
 * date with the first's.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ReverseYearComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((WorkoutSummary2) t2).getDate(), ((WorkoutSummary2) t1).getDate());
    }
}
