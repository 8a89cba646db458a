package unnamed;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class StrokePointMapper {
  public StrokePointMapper() {}

  public final List<StrokeChart.DataPoint> toStrokePoints(List<StrokeHistory.Stroke> strokes, short tmpMinMotorRpm, short tmpMaxMotorRpm) {
    Intrinsics.checkNotNullParameter(strokes, "strokes");

    StrokeHistory.Stroke firstStroke = CollectionsKt.firstOrNull(strokes);

    double maxElapsedSeconds;
    Duration elapsedTime;
    if (firstStroke != null && (elapsedTime = firstStroke.getElapsedTime()) != null) {
      maxElapsedSeconds = elapsedTime.getSeconds();
    } else {
      maxElapsedSeconds = 0.0;
    }

    double motorRpmRange = (tmpMaxMotorRpm - tmpMinMotorRpm);

    List<StrokeChart.DataPoint> points;

    points = new ArrayList<>((
            CollectionsKt.collectionSizeOrDefault(strokes, 10)));
    for (StrokeHistory.Stroke stroke : strokes) {
      double e = stroke.getMotorRpm() == null ? 0.0 : IntRangesKt.coerceIn
              (((float) stroke.getMotorRpm().getValue() - tmpMinMotorRpm) / motorRpmRange, 0.0, 1.0);

      points.add(new StrokeChart.DataPoint(stroke.getElapsedTime().getSeconds() / maxElapsedSeconds, e));
    }

    return points;
  }
}
