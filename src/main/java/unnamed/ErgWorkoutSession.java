/*
 * Defines a running erg workout session as reactive streams: one Single carrying the final
 * distance, time and stroke count, plus Observables for live readings such as stroke count,
 * distance, power, cadence and elapsed time. Sessions are built through FACTORY, whose create
 * checks its four arguments for null and hands them to IntervalSession.Companion.create. A session
 * is also a Disposable and a StoppableSession.
 */
package unnamed;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import arrow.core.Option;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public interface ErgWorkoutSession extends Disposable, StoppableSession {
    public static final Factory FACTORY = Factory.INSTANCE;

    /**
     * Value object for the end of a workout. The constructor rejects a null distance or time
     * through Kotlin's Intrinsics, and equality covers all three fields.
     */
    public final class FinishEvent {
        public final Distance distance;
        public final Duration time;
        public final int strokeCount;

        public FinishEvent(Distance distance, Duration time, int strokeCount) {
            Intrinsics.checkNotNullParameter(distance, "distance");
            Intrinsics.checkNotNullParameter(time, "time");
            this.distance = distance;
            this.time = time;
            this.strokeCount = strokeCount;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FinishEvent)) {
                return false;
            }
            FinishEvent finishEvent = (FinishEvent) obj;
            if (!Intrinsics.areEqual(this.distance, finishEvent.distance)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.time, finishEvent.time)) {
                return false;
            }
            return this.strokeCount == finishEvent.strokeCount;
        }

        @Override
        public int hashCode() {
            // Combines the fields as (d*31 + t)*31 + s. For example, hashes d=1 and t=2 with s=3
            // give (31+2)*31+3 = 1026.
            return (((this.distance.hashCode() * 31) + this.time.hashCode()) * 31) + Integer.hashCode(this.strokeCount);
        }

        @Override
        public String toString() {
            return "FinishEvent(distance=" + this.distance + ", time=" + this.time + ", strokeCount=" + this.strokeCount + ")";
        }
    }

    public final class Factory {
        public static final Factory INSTANCE = new Factory();

        /**
         * Default-argument bridge: bit 8 of defaultsMask marks timeScheduler as omitted and
         * substitutes Schedulers.computation(). With a mask of 0, the passed scheduler is used as
         * given. Other bits are not examined.
         */
        public static ErgWorkoutSession createDefault$default(Factory instance, List workout, ErgDataProvider ergDataProvider, SegmentListener recorder, Scheduler timeScheduler, int defaultsMask, Object marker) {
            if ((defaultsMask & 8) != 0) {
                Scheduler computation = Schedulers.computation();
                Intrinsics.checkNotNullExpressionValue(computation, "computation()");
                timeScheduler = computation;
            }
            return instance.create(workout, ergDataProvider, recorder, timeScheduler);
        }

        public final ErgWorkoutSession create(List<IntervalWorkoutBlock> workout, ErgDataProvider ergDataProvider, SegmentListener recorder, Scheduler timeScheduler) {
            Intrinsics.checkNotNullParameter(workout, "workout");
            Intrinsics.checkNotNullParameter(ergDataProvider, "ergDataProvider");
            Intrinsics.checkNotNullParameter(recorder, "recorder");
            Intrinsics.checkNotNullParameter(timeScheduler, "timeScheduler");
            return IntervalSession.Companion.create(workout, ergDataProvider, recorder, timeScheduler);
        }
    }

    /**
     * A Single, so subscribers get one FinishEvent or an error rather than a stream of values.
     */
    Single<FinishEvent> getFinishEvent();

    Observable<Integer> getStrokeCount();

    Observable<Pace> getSplit();

    Observable<CurrentInterval> getWorkRate();

    Observable<BlockData> getDragFactor();

    Observable<Option<IntervalOption>> getStrokes();

    Observable<DeviceStroke> getSpeed();

    Observable<Energy2> getPace();

    Observable<Distance> getDistance();

    Observable<Float> getPowerWatts();

    Observable<Float> getCadence();

    Observable<Duration> getElapsedTime();
}
