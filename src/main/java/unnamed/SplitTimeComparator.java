package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SplitTimeComparator<T> implements Comparator<SplitRecord> {

    @Override
    public final int compare(SplitRecord lhs, SplitRecord rhs) {
        // Orders by distance only. Null distances are left to compareValues.
        return ComparisonsKt.compareValues(lhs.getDistance(), rhs.getDistance());
    }
}
