/*
 * Contract for a source of manually entered workouts, exposed as an RxJava stream in which each
 * emission is a whole list of summaries. Each summary is an immutable value that holds a local
 * workout id, an optional remote id, a date, a distance and a duration. Equality, hashing and text
 * form cover all five fields, and remoteWorkoutId is the only field that may be null.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public interface ManualWorkoutRepository {

    public static final class ManualWorkoutSummary {
        public final ManualWorkoutId workoutId;
        public final WorkoutId remoteWorkoutId;
        public final ZonedDateTime date;
        public final Distance distance;
        public final Duration duration;

        /**
         * Checks four of the five arguments for null; remoteWorkoutId is accepted as null and
         * stored unchanged.
         */
        public ManualWorkoutSummary(ManualWorkoutId manualWorkoutId, WorkoutId remoteWorkoutId, ZonedDateTime date, Distance distance, Duration duration) {
            Intrinsics.checkNotNull(manualWorkoutId, "workoutId");
            Intrinsics.checkNotNull(date, "date");
            Intrinsics.checkNotNull(distance, "distance");
            Intrinsics.checkNotNull(duration, "duration");
            this.workoutId = manualWorkoutId;
            this.remoteWorkoutId = remoteWorkoutId;
            this.date = date;
            this.distance = distance;
            this.duration = duration;
        }

        public final ZonedDateTime getDate() {
            return this.date;
        }

        public final Distance getDistance() {
            return this.distance;
        }

        public final Duration getDuration() {
            return this.duration;
        }

        public final WorkoutId getRemoteWorkoutId() {
            return this.remoteWorkoutId;
        }

        public final ManualWorkoutId getWorkoutId() {
            return this.workoutId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ManualWorkoutSummary)) {
                return false;
            }
            ManualWorkoutSummary other = (ManualWorkoutSummary) obj;
            // areEqual tolerates nulls, so two summaries that both lack a remote id still compare
            // equal on that field.
            if (!Intrinsics.areEqual(this.workoutId, other.workoutId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.remoteWorkoutId, other.remoteWorkoutId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.date, other.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.distance, other.distance)) {
                return false;
            }
            return Intrinsics.areEqual(this.duration, other.duration);
        }

        @Override
        public int hashCode() {
            // Chains the fields in declaration order with a multiplier of 31; a null remote id
            // contributes 0, so it can't throw.
            int hashCode = this.workoutId.hashCode();
            WorkoutId remoteWorkoutId = this.remoteWorkoutId;
            return (((((((hashCode * 31) + (remoteWorkoutId == null ? 0 : remoteWorkoutId.hashCode())) * 31) + this.date.hashCode()) * 31) + this.distance.hashCode()) * 31) + this.duration.hashCode();
        }

        @Override
        public String toString() {
            ManualWorkoutId manualWorkoutId = this.workoutId;
            WorkoutId remoteWorkoutId = this.remoteWorkoutId;
            ZonedDateTime date = this.date;
            Distance distance = this.distance;
            Duration duration = this.duration;
            // A null remote id is appended as the text null.
            StringBuilder sb = new StringBuilder("ManualWorkoutSummary(workoutId=");
            sb.append(manualWorkoutId);
            sb.append(", remoteWorkoutId=");
            sb.append(remoteWorkoutId);
            sb.append(", date=");
            sb.append(date);
            sb.append(", distance=");
            sb.append(distance);
            sb.append(", duration=");
            sb.append(duration);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Subscribers receive the summaries as one list per emission rather than one item at a time.
     */
    Observable<List<ManualWorkoutSummary>> observeManualWorkouts();
}
