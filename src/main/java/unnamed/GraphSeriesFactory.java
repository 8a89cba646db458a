package unnamed;

import java.util.List;

import pelsanor.connect.historydetail.navigation.graph.HistoryGraphType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import arrow.core.Option;

public final class GraphSeriesFactory {
    public static final GraphSeriesFactory INSTANCE = new GraphSeriesFactory();

    /**
     * Absent options give null entries that are passed in the order split, heart rate, power. With
     * only split and power present, split is still listed first.
     */
    public final List<GraphSeries.Item> createSeries(
            Option<DetailGraph> splitGraph,
            Option<DetailGraph> heartRateGraph,
            Option<DetailGraph> powerGraph
    ) {
        Intrinsics.checkNotNullParameter(splitGraph, "splitGraph");
        Intrinsics.checkNotNullParameter(heartRateGraph, "heartRateGraph");
        Intrinsics.checkNotNullParameter(powerGraph, "powerGraph");
        DetailGraph graph = splitGraph.orNull();
        GraphSeries.Item splitSeries;
        if (graph == null) {
            splitSeries = null;
        } else {
            // All three series share graphLabel. Only the second label and the HistoryGraphType
            // differ between them.
            splitSeries = new GraphSeries.Item(
                    graph,
                    StringResources.graphLabel, StringResources.splitLabel,
                    HistoryGraphType.SPLIT
            );
        }

        // graph is reused for each option and reassigned before it is read again.
        graph = heartRateGraph.orNull();
        GraphSeries.Item hrSeries;
        if (graph == null) {
            hrSeries = null;
        } else {
            hrSeries = new GraphSeries.Item(
                    graph,
                    StringResources.graphLabel, StringResources.heartRateLabel,
                    HistoryGraphType.HEART_RATE
            );
        }

        graph = powerGraph.orNull();
        GraphSeries.Item pwrSeries;
        if (graph == null) {
            pwrSeries = null;
        } else {
            pwrSeries = new GraphSeries.Item(
                    graph,
                    StringResources.graphLabel, StringResources.powerLabel,
                    HistoryGraphType.POWER
            );
        }

        return CollectionsKt.listOfNotNull(new GraphSeries.Item[] { splitSeries, hrSeries, pwrSeries });
    }

}
