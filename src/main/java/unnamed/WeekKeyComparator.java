/*
 * Sorts week-keyed entries newest first by comparing their thisWeek values, each year*100 plus
 * week number, in reverse. groupByWeek uses it to order its buckets.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

public final class WeekKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((WorkoutSectionBuilder.WeekPairKey)((Map.Entry)b).getKey()).getThisWeek(),
                ((WorkoutSectionBuilder.WeekPairKey)((Map.Entry)a).getKey()).getThisWeek());
    }


}
