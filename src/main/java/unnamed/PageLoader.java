package unnamed;

import java.util.List;

public final class PageLoader {

    public final ValuePair<List<DetailGraph.TickMark>, Integer> loadPage(final Integer n) {
        if (n == null) {
            return PairFactory.to(ListFactory.emptyList(), null);
        }
        return this.loadPageItems(n);
    }

    public final ValuePair<List<DetailGraph.TickMark>, Integer> loadPageItems(final int n) {
        final int roundUp = MathUtils.roundUp(5 * Math.ceil(Math.abs(n / 10 / 5.0)));
        final List list = SequenceOps.toList(SequenceOps.takeWhile(SequenceOps.map(SequenceBuilders.generate(1, OneBasedIndexMapper.INSTANCE), new PageItemMapper(roundUp)), ValidFractionFilter.INSTANCE));
        return PairFactory.to(ListOps.take(list, ListOps.lastIndex(list)), roundUp * 10);
    }
}
