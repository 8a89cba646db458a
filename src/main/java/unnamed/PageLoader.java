/*
 * Builds a list of tick marks and a scale value from an optional input; null gives an empty list
 * and null.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.sequences.SequencesKt;

public final class PageLoader {

    public final Pair<List<DetailGraph.TickMark>, Integer> loadPage(final Integer n) {
        if (n == null) {
            return TuplesKt.to(CollectionsKt.emptyList(), null);
        }
        return this.loadPageItems(n);
    }

    public final Pair<List<DetailGraph.TickMark>, Integer> loadPageItems(final int n) {
        // n/10 is integer division: n 237 gives 23, 4.6, ceil 5, roundUp 25; items 1 to 10 pass
        // the filter, the last is dropped, so 9 ticks and 250 are returned.
        final int roundUp = kotlin.math.MathKt.roundToInt(5 * Math.ceil(Math.abs(n / 10 / 5.0)));
        final List list = SequencesKt.toList(SequencesKt.takeWhile(SequencesKt.map(SequencesKt.generateSequence(1, OneBasedIndexMapper.INSTANCE), new PageItemMapper(roundUp)), ValidFractionFilter.INSTANCE));
        return TuplesKt.to(CollectionsKt.take(list, CollectionsKt.getLastIndex(list)), roundUp * 10);
    }
}
