/*
 * Builds eleven metric values for a live rowing session from the getters of one ErgWorkoutSession
 * and wraps them in a WorkoutBlockList. Each slot pairs one metric factory with one or two session
 * signals, and some signals feed several slots. No state is kept besides the session, so every
 * buildMetrics call creates new metric objects.
 */
package unnamed;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class SessionMetricsBuilder {
    public final ErgWorkoutSession sessionManager;

    public SessionMetricsBuilder(ErgWorkoutSession ergCurrentIntervalSignals) {
        Intrinsics.checkNotNullParameter(ergCurrentIntervalSignals, "intervalSessionManager");
        this.sessionManager = ergCurrentIntervalSignals;
    }

    public final WorkoutBlockList buildMetrics() {
        // The slot order is the order handed to WorkoutBlockList. Adding a metric means growing
        // this size and filling the new index.
        MetricValue[] metrics = new MetricValue[11];
        metrics[0] = DistanceDataType.INSTANCE.create(this.sessionManager.getDistance());
        metrics[1] = ElapsedTimeItem.INSTANCE.create(this.sessionManager.getElapsedTime());
        // getSpeed emits DeviceStroke values, reduced to their stroke numbers. For example, a
        // stroke numbered 42 emits 42.
        Observable strokeNumbers = this.sessionManager.getSpeed().map(it -> SessionMetricsBuilderStrokeNumberOf(it));
        Intrinsics.checkNotNullExpressionValue(strokeNumbers, "intervalSessionManager.s\u2026s.map { it.strokeNumber }");
        metrics[2] = StepCountDataType.INSTANCE.create(strokeNumbers);
        metrics[3] = PowerDataType.INSTANCE.create(this.sessionManager.getPace());
        metrics[4] = SplitItem.Companion.create(this.sessionManager.getSplit());
        // Combines the distance and elapsed time signals, which slots 0 and 1 also use on their
        // own.
        metrics[5] = DistanceTimeItem.Companion.create(this.sessionManager.getDistance(), this.sessionManager.getElapsedTime());
        metrics[6] = UpcomingIntervalItem.INSTANCE.createUpcomingInterval(this.sessionManager.getStrokes());
        // The drag factor signal feeds both slot 7 and slot 8 through different factories.
        metrics[7] = WorkoutBlockType.INSTANCE.create(this.sessionManager.getDragFactor());
        metrics[8] = WorkoutBlockDataType.INSTANCE.create(this.sessionManager.getDragFactor());
        // The work rate signal likewise feeds slots 9 and 10.
        metrics[9] = CurrentIntervalType.INSTANCE.create(this.sessionManager.getWorkRate());
        metrics[10] = UpcomingIntervalType.INSTANCE.create(this.sessionManager.getWorkRate());
        return new WorkoutBlockList(metrics);
    }

    /**
     * Mapper for the stroke stream; a null stroke fails the parameter check.
     */
    public static final Integer SessionMetricsBuilderStrokeNumberOf(DeviceStroke it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getStrokeNumber();
    }
}
