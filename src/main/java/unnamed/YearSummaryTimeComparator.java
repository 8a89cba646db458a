package unnamed;

import java.util.Comparator;

public final class YearSummaryTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // Dates of b and a are passed in reverse argument order.
        return sb0.a(((WorkoutSummary)b).getDate(), ((WorkoutSummary)a).getDate());
    }
}
