package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Compares [TickMark]s in ascending order by their p value.
 * */
public final class ValueComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        // Any argument that is not a TickMark throws ClassCastException from the cast.
        return ComparisonsKt.compareValues(((DetailGraph.TickMark)a).getP(), ((DetailGraph.TickMark)b).getP());
    }
}
