/*
 * Turns strokes into graph points. x is each stroke's elapsed whole seconds divided by the last
 * stroke's. y is the stroke's seconds per 500m, placed between minSpeed and maxSpeed and clamped
 * to 0..1.
 */
package unnamed;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import unnamed.WorkoutDetailsSource.Workout.StrokeInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class SpeedStrokeNormalizer {
  public final List<DetailGraph.DataPoint> normalizeStrokes(List<StrokeInfo> strokes, Pace minSpeed, Pace maxSpeed) {
    Intrinsics.checkNotNullParameter(strokes, "strokes");
    Intrinsics.checkNotNullParameter(minSpeed, "minSpeed");
    Intrinsics.checkNotNullParameter(maxSpeed, "maxSpeed");

    StrokeInfo lastStroke = CollectionsKt.lastOrNull(strokes);
    double totalDuration = 0.0;
    // An empty list, or a last stroke without an elapsed time, leaves the total at 0.0.
    if (lastStroke != null) {
      Duration duration = lastStroke.getElapsedTime();
      if (duration != null) {
        totalDuration = duration.getSeconds();
      }
    }

    ArrayList<DetailGraph.DataPoint> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(strokes, 10));
    for (StrokeInfo it : strokes) {
      // Example: with min 100, max 140 and a stroke at 110, (110-100)/(140-100) gives 0.25, while
      // 150 gives 1.25 and is clamped to 1.0.
      double value = (it.getSpeed().getSecondsPer500m() - minSpeed.getSecondsPer500m());
      value /= (maxSpeed.getSecondsPer500m() - minSpeed.getSecondsPer500m());
      value = RangesKt.coerceIn(value, 0.0, 1.0);

      // getSeconds drops fractions, so a stroke at 30.9s over a 120s total gives 30/120 = 0.25.
      points.add(new DetailGraph.DataPoint(it.getElapsedTime().getSeconds() / totalDuration, value));
    }
    return points;
  }
}
