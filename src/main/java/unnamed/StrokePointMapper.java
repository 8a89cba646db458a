/*
 * Maps strokes to graph points. The x value is each stroke's elapsed whole seconds divided by
 * those of the last stroke. The y value is its heart rate placed between the two given bounds and
 * clamped to 0–1, or 0 when no heart rate is recorded.
 */
package unnamed;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import kotlin.ranges.RangesKt;
import unnamed.WorkoutDetailsSource.Workout.StrokeInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class StrokePointMapper {
  public StrokePointMapper() {}

  public final List<DetailGraph.DataPoint> toStrokePoints(List<StrokeInfo> strokes, short tmpMinMotorRpm, short tmpMaxMotorRpm) {
    Intrinsics.checkNotNullParameter(strokes, "strokes");

    // The last stroke's elapsed time sets the x scale; for example, with a last stroke at 600
    // seconds, a stroke at 300 seconds gets x = 0.5.
    StrokeInfo firstStroke = CollectionsKt.lastOrNull(strokes);

    double maxElapsedSeconds;
    Duration elapsedTime;
    if (firstStroke != null && (elapsedTime = firstStroke.getElapsedTime()) != null) {
      maxElapsedSeconds = elapsedTime.getSeconds();
    } else {
      maxElapsedSeconds = 0.0;
    }

    double motorRpmRange = (tmpMaxMotorRpm - tmpMinMotorRpm);

    List<DetailGraph.DataPoint> points;

    points = new ArrayList<>((
            CollectionsKt.collectionSizeOrDefault(strokes, 10)));
    for (StrokeInfo stroke : strokes) {
      // For example, bounds 60 and 180 with 120 bpm give (120 − 60) / 120 = 0.5.
      double e = stroke.getHeartRate() == null ? 0.0 : RangesKt.coerceIn
              (((float) stroke.getHeartRate().getBpm() - tmpMinMotorRpm) / motorRpmRange, 0.0, 1.0);

      points.add(new DetailGraph.DataPoint(stroke.getElapsedTime().getSeconds() / maxElapsedSeconds, e));
    }

    return points;
  }
}
