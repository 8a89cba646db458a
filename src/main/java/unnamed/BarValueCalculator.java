/*
 * Turns one bar's totals into its height as a fraction of the y-axis for a timeline graph.
 * barValue uses the graph mode to choose the metric and its matching axis, then one of three ratio
 * helpers divides the bar's value by the axis range. Each helper returns 0 when its axis is
 * missing or the value falls outside the axis.
 */
package unnamed;

import java.time.Duration;

import pelsanor.connect.history.timeline.navigation.internal.timelinegraph.TimelineGraphMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class BarValueCalculator {
    public static final BarValueCalculator INSTANCE = new BarValueCalculator();

    public final double barValue(BarData barData, YAxisCalculator.YAxes yAxis, TimelineGraphMode timelineGraphFilter) {
        Intrinsics.checkNotNullParameter(barData, "barData");
        Intrinsics.checkNotNullParameter(yAxis, "yAxis");
        Intrinsics.checkNotNullParameter(timelineGraphFilter, "timelineGraphFilter");
        switch (timelineGraphFilter) {
            case Distance:
                return this.distanceRatio(yAxis.getDistanceYAxis(), barData.getTotalDistance());
            case Time:
                return this.timeRatio(yAxis.getTimeYAxis(), barData.getTotalDuration());
            case SplitTime:
                return this.splitTimeRatio(yAxis.getSplitTimeYAxis(), barData.getAverageSpeed());
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final double distanceRatio(YAxisCalculator.DistanceYAxis distanceAxis, Distance distance) {
        var ratio = 0.0D;
        // A null axis, a distance of zero or less, or a distance above the axis top each give 0.
        // For example, a 2000 m top and a 500 m bar give 0.25.
        if (distanceAxis != null && (distance.compareTo(DistanceKt.getMeters(0)) > 0)) {
            if (distanceAxis.getTopValue().compareTo(distance) >= 0) {
                ratio = distance.getMeters() / distanceAxis.getTopValue().getMeters();
            }
        }

        return ratio;
    }

    public final double timeRatio(YAxisCalculator.TimeYAxis timeAxis, Duration duration) {
        double ratio = 0.0D;
        // The same rule applies in milliseconds. A 60-minute top and a 15-minute bar give 900000 /
        // 3600000 = 0.25, while zero, negative or over-top durations give 0.
        if (timeAxis != null && (duration.compareTo(DurationKt.ofMillis(0)) > 0)) {
            if (timeAxis.getTopValue().compareTo(duration) >= 0) {
                ratio = (double) DurationKt.toMillisValue(duration) / (double) DurationKt.toMillisValue(timeAxis.getTopValue());
            }
        }

        return ratio;
    }

    public final double splitTimeRatio(YAxisCalculator.SplitTimeYAxis splitTimeAxis, Pace pace) {
        double ratio = 0.0D;
        // For a non-zero result the pace must lie between the top's seconds per 500 m (smaller)
        // and the bottom's (larger), so a faster pace gives a taller bar.
        if (splitTimeAxis != null && pace != null) {
            if (splitTimeAxis.getBottomValue().getSecondsPer500m() >= pace.getSecondsPer500m()) {
                if (splitTimeAxis.getTopValue().getSecondsPer500m() <= pace.getSecondsPer500m()) {
                    // For example, with a bottom of 150 s, a top of 90 s and a pace of 120 s: (150
                    // - 120) / (150 - 90) = 0.5. A pace of 90 s gives 1.
                    ratio = (splitTimeAxis.getBottomValue().getSecondsPer500m() - pace.getSecondsPer500m())
                            / (splitTimeAxis.getBottomValue().getSecondsPer500m() - splitTimeAxis.getTopValue().getSecondsPer500m());
                }
            }
        }

        return ratio;
    }
}
