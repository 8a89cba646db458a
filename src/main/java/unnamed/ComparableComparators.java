/*
 * Provides natural-order comparison for Comparable types, including a null-tolerant compare that
 * puts null first.
 */
package unnamed;

import java.util.Comparator;

public class ComparableComparators {
    public static final <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
        return (Comparator<T>) (Comparator) kotlin.comparisons.NaturalOrderComparator.INSTANCE;
    }

    public static final <T extends Comparable<? super T>> int compareNullable(T a, T b) {
        // The same reference, including both null, gives 0 before any compareTo call.
        return a == b ? 0 : (a == null ? -1 : (b == null ? 1 : a.compareTo(b)));
    }
}
