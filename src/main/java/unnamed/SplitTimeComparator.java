package unnamed;

import java.util.Comparator;

public final class SplitTimeComparator<T> implements Comparator<SplitRecord> {

    @Override
    public final int compare(SplitRecord lhs, SplitRecord rhs) {
        // Orders by distance only. Null distances are left to compareNullable.
        return Comparisons.compareNullable(lhs.getDistance(), rhs.getDistance());
    }
}
