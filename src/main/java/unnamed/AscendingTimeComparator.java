package unnamed;

import java.util.Comparator;

/**
 * Orders summaries by date, oldest first.
 */
public final class AscendingTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparableComparators.compareNullable(((WorkoutSummary2) t1).getDate(), ((WorkoutSummary2) t2).getDate());
    }
}
