package unnamed;

import java.util.List;
import io.reactivex.Observable;
import kotlin.Pair;

/**
 * Supplies workout splits as a list and chart points as an observable of segment id and value
 * pairs.
 */
public interface TimelineDataProvider {

    List<WorkoutSegment> getSplits();

    Observable<Pair<SegmentId, Double>> getChartSeries();
}
