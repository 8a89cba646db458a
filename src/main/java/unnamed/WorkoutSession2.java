/*
 * Declares a workout session contract together with a singleton factory and a finish-event value
 * type. The factory checks its inputs and delegates construction to RowingMetricsSource's
 * companion, using RxJava's computation scheduler. FinishEvent compares and hashes by distance,
 * time and stroke count.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import arrow.core.Option;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public interface WorkoutSession2 extends WorkoutSessionBase, SessionStats {

    /**
     * Reading FACTORY initializes WorkoutSessionFactory, whose static block sets INSTANCE.
     */
    WorkoutSession2.WorkoutSessionFactory FACTORY = WorkoutSession2.WorkoutSessionFactory.INSTANCE;

    public static final class WorkoutSessionFactory {
        public static final WorkoutSession2.WorkoutSessionFactory INSTANCE;

        public final WorkoutSession2 create(Duration workoutTime, ErgDataProvider ergDataProvider, SegmentListener recorder) {
            Intrinsics.checkNotNullParameter(workoutTime, "workoutTime");
            Intrinsics.checkNotNullParameter(ergDataProvider, "ergDataProvider");
            Intrinsics.checkNotNullParameter(recorder, "recorder");
            RowingMetricsSource.Companion companion = RowingMetricsSource.Companion;
            // The shared computation scheduler is fixed here, so callers cannot supply their own
            // scheduler through this factory.
            Scheduler scheduler = Schedulers.computation();
            Intrinsics.checkNotNullExpressionValue(scheduler, "computation()");
            return companion.create(workoutTime, ergDataProvider, recorder, scheduler);
        }

        static {
            WorkoutSession2.WorkoutSessionFactory instance = new WorkoutSession2.WorkoutSessionFactory();
            INSTANCE = instance;
        }
    }

    public static final class FinishEvent {
        public final Distance distance;
        public final Duration time;
        public final int strokeCount;

        public FinishEvent(Distance distance, Duration time, int strokeCount) {
            // Null values for distance and time are rejected. strokeCount has no range check, so
            // zero or negative counts are accepted.
            Intrinsics.checkNotNullParameter(distance, "distance");
            Intrinsics.checkNotNullParameter(time, "time");
            this.distance = distance;
            this.time = time;
            this.strokeCount = strokeCount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof WorkoutSession2.FinishEvent)) {
                return false;
            } else {
                WorkoutSession2.FinishEvent event = (WorkoutSession2.FinishEvent)other;
                if (!Intrinsics.areEqual(this.distance, event.distance)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.time, event.time)) {
                    return false;
                } else {
                    // Two events are equal only when distance, time and strokeCount all match;
                    // distance and time are compared with their own equals.
                    return this.strokeCount == event.strokeCount;
                }
            }
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal events always hash alike. For
            // example, hashes 1 and 2 with 3 strokes give (1*31+2)*31+3 = 1026.
            int result = (this.distance.hashCode() * 31 + this.time.hashCode()) * 31;
            return result + this.strokeCount;
        }

        @Override
        public String toString() {
            return "FinishEvent(distance=" + this.distance + ", time=" + this.time + ", strokeCount=" + this.strokeCount + ")";
        }
    }
}
