/*
 * Orders (training program, workouts) map entries by program title, ascending, for
 * buildWeekSections. A null key is read as a null title, and compareValues puts null titles before
 * any text.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

public final class WeekGroupNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        final WorkoutSummary2.TrainingProgramInfo firstKey = (WorkoutSummary2.TrainingProgramInfo)((Map.Entry)a).getKey();
        final String firstTitle = firstKey == null ? null : firstKey.getTitle();
        final WorkoutSummary2.TrainingProgramInfo secondKey = (WorkoutSummary2.TrainingProgramInfo)((Map.Entry)b).getKey();
        return ComparisonsKt.compareValues(firstTitle, secondKey != null ? secondKey.getTitle() : null);
    }
}
