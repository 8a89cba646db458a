/*
 * Turns up to three optional detail graphs (split, heart rate and power) into a list of graph view
 * models. The singleton's createSeries unwraps each Option with orNull and builds a model for each
 * graph that is present. Each model gets the shared graph label, a label for its kind and its
 * HistoryGraphType. Absent graphs are dropped, and the rest keep the fixed order split, heart
 * rate, power, so a missing graph shortens the list without leaving a gap.
 */
package unnamed;

import java.util.List;

import pelsanor.connect.historydetail.navigation.graph.HistoryGraphType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import arrow.core.Option;

public final class GraphSeriesFactory {
    public static final GraphSeriesFactory INSTANCE = new GraphSeriesFactory();

    public final List<GraphsViewContract.GraphViewModel> createSeries(
            Option<DetailGraph> splitGraph,
            Option<DetailGraph> heartRateGraph,
            Option<DetailGraph> powerGraph
    ) {
        Intrinsics.checkNotNullParameter(splitGraph, "splitGraph");
        Intrinsics.checkNotNullParameter(heartRateGraph, "heartRateGraph");
        Intrinsics.checkNotNullParameter(powerGraph, "powerGraph");
        // An empty Option gives null here, which marks this series as absent for the filtering at
        // the end.
        DetailGraph graph = splitGraph.orNull();
        GraphsViewContract.GraphViewModel splitSeries;
        if (graph == null) {
            splitSeries = null;
        } else {
            splitSeries = new GraphsViewContract.GraphViewModel(
                    graph,
                    R.string.graphLabel, R.string.splitLabel,
                    HistoryGraphType.SPLIT
            );
        }

        graph = heartRateGraph.orNull();
        GraphsViewContract.GraphViewModel hrSeries;
        if (graph == null) {
            hrSeries = null;
        } else {
            hrSeries = new GraphsViewContract.GraphViewModel(
                    graph,
                    R.string.graphLabel, R.string.heartRateLabel,
                    HistoryGraphType.HEART_RATE
            );
        }

        graph = powerGraph.orNull();
        GraphsViewContract.GraphViewModel pwrSeries;
        if (graph == null) {
            pwrSeries = null;
        } else {
            pwrSeries = new GraphsViewContract.GraphViewModel(
                    graph,
                    R.string.graphLabel, R.string.powerLabel,
                    HistoryGraphType.POWER
            );
        }

        // listOfNotNull removes the null placeholders: with only a power graph present the list
        // has one element, and with none it is empty.
        return CollectionsKt.listOfNotNull(new GraphsViewContract.GraphViewModel[] { splitSeries, hrSeries, pwrSeries });
    }

}
