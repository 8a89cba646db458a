package unnamed;

import java.util.List;

public interface WorkoutDataSource2 {

    List<WorkoutSegment> getSplits();

    /**
     * Emits pairs of a segment id and a Double value for the chart.
     */
    Observable2<Pair2<SegmentId, Double>> getChartSeries();
}
