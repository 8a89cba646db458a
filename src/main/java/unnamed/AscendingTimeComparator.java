/*
 * Orders workout summaries by date, earliest first, using Kotlin's compareValues, which places a
 * null date first.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AscendingTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((WorkoutSummary2) t1).getDate(), ((WorkoutSummary2) t2).getDate());
    }
}
