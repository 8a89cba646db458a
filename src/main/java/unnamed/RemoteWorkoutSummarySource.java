/*
 * Declares a source that answers with a Single holding one Result4 with the whole list, together
 * with the values that list carries. RemoteWorkoutSummary holds one workout's id, date, distance,
 * duration and kind, plus optional program details in the nested TrainingProgramInfo. Both classes
 * check their required arguments in the constructor and implement value equality, a hash
 * consistent with it and a toString that lists every field.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

/**
 * Gives remote workout summaries as a single load state carrying the whole list.
 */
public interface RemoteWorkoutSummarySource {
    /**
     * A Single answers once, so later server changes reach a caller only through a new
     * subscription. A failed load can arrive as Result4.Failure carrying its HttpError.
     */
    Single<Result4<List<RemoteWorkoutSummary>>> observeWorkouts();

    /**
     * Immutable summary of one remote workout. Every field is required except trainingProgramInfo,
     * which may be null.
     */
    public static final class RemoteWorkoutSummary {
        /**
         * Fields are public and final, and the getters below return the same references.
         */
        public final WorkoutId workoutId;
        public final ZonedDateTime date;
        public final Distance distance;
        public final Duration duration;
        public final WorkoutType workoutType;
        /**
         * This is the only field allowed to be null; equals, hashCode and toString each handle
         * null here.
         */
        public final TrainingProgramInfo trainingProgramInfo;

        public RemoteWorkoutSummary(
            WorkoutId workoutId,
            ZonedDateTime date,
            Distance distance,
            Duration duration,
            WorkoutType workoutType,
            TrainingProgramInfo trainingProgramInfo
        ) {
            // Each check throws on a null argument, naming it, before any field is set. hashCode
            // relies on this when it calls hashCode on these five fields without a null test.
            Intrinsics.checkNotNullParameter(workoutId, "workoutId");
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(distance, "distance");
            Intrinsics.checkNotNullParameter(duration, "duration");
            Intrinsics.checkNotNullParameter(workoutType, "workoutType");
            this.workoutId = workoutId;
            this.date = date;
            this.distance = distance;
            this.duration = duration;
            this.workoutType = workoutType;
            this.trainingProgramInfo = trainingProgramInfo;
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

        public final TrainingProgramInfo getTrainingProgramInfo() {
            return this.trainingProgramInfo;
        }

        public final WorkoutId getWorkoutId() {
            return this.workoutId;
        }

        /**
         * Compares all six fields. workoutType is an enum, so identity is enough for it.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) answers false. The class is final, so
            // no subclass can upset symmetry.
            if (!(other instanceof RemoteWorkoutSummary)) {
                return false;
            }
            RemoteWorkoutSummary remoteWorkoutSummary = (RemoteWorkoutSummary) other;
            if (!Intrinsics.areEqual(this.workoutId, remoteWorkoutSummary.workoutId)) {
                return false;
            }
            // ZonedDateTime.equals compares the zone too, so 10:00 UTC and 12:00 at +02:00, which
            // are the same instant, make two summaries unequal.
            if (!Intrinsics.areEqual(this.date, remoteWorkoutSummary.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.distance, remoteWorkoutSummary.distance)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.duration, remoteWorkoutSummary.duration)) {
                return false;
            }
            if (this.workoutType != remoteWorkoutSummary.workoutType) {
                return false;
            }
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so
            // TrainingProgramInfo's own equals decides.
            return Intrinsics.areEqual(this.trainingProgramInfo, remoteWorkoutSummary.trainingProgramInfo);
        }

        public final WorkoutType getWorkoutType() {
            return this.workoutType;
        }

        /**
         * Folds the fields with the usual 31 multiplier in declaration order. A null
         * trainingProgramInfo adds 0, which agrees with equals treating two nulls as equal.
         */
        public int hashCode() {
            int result = this.workoutId.hashCode();
            // Example: with every field hash equal to 1 and trainingProgramInfo null, the steps
            // give 32, 993, 30784 and 954305, and the last times 31 gives 29583455. Larger values
            // wrap on int overflow. An enum's hashCode is its identity hash, so results are only
            // stable within one run.
            int result2 = ((((((((result * 31) + this.date.hashCode()) * 31) + this.distance.hashCode()) * 31) + this.duration.hashCode()) * 31) + this.workoutType.hashCode()) * 31;
            TrainingProgramInfo trainingProgramInfo = this.trainingProgramInfo;
            return result2 + (trainingProgramInfo == null ? 0 : trainingProgramInfo.hashCode());
        }

        public String toString() {
            // Prints every field through its own toString, with an absent trainingProgramInfo
            // shown as null.
            return "RemoteWorkoutSummary(workoutId=" + this.workoutId + ", date=" + this.date + ", distance=" + this.distance + ", duration=" + this.duration + ", workoutType=" + this.workoutType + ", trainingProgramInfo=" + this.trainingProgramInfo + ')';
        }

        /**
         * Program details for a workout. enrollmentId and title are required, and unenrolledAt and
         * completedAt may be null.
         */
        public static final class TrainingProgramInfo {
            public final TrainingProgramEnrollmentId enrollmentId;
            public final String title;
            public final ZonedDateTime unenrolledAt;
            public final ZonedDateTime completedAt;

            public TrainingProgramInfo(
                TrainingProgramEnrollmentId trainingProgramEnrollmentId,
                String trainingProgramTitle,
                ZonedDateTime trainingProgramUnenrolledAt,
                ZonedDateTime trainingProgramCompletedAt
            ) {
                // Both checks throw before any field is set. hashCode below calls hashCode on
                // enrollmentId and title without a null test.
                Intrinsics.checkNotNullParameter(trainingProgramEnrollmentId, "trainingProgramEnrollmentId");
                Intrinsics.checkNotNullParameter(trainingProgramTitle, "trainingProgramTitle");
                this.enrollmentId = trainingProgramEnrollmentId;
                this.title = trainingProgramTitle;
                this.unenrolledAt = trainingProgramUnenrolledAt;
                this.completedAt = trainingProgramCompletedAt;
            }

            public final ZonedDateTime getCompletedAt() {
                return this.completedAt;
            }

            public final TrainingProgramEnrollmentId getEnrollmentId() {
                return this.enrollmentId;
            }

            public final String getTitle() {
                return this.title;
            }

            public final ZonedDateTime getUnenrolledAt() {
                return this.unenrolledAt;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Answers false for null and for any other type.
                if (!(other instanceof TrainingProgramInfo)) {
                    return false;
                }
                TrainingProgramInfo trainingProgramInfo = (TrainingProgramInfo) other;
                if (!Intrinsics.areEqual(this.enrollmentId, trainingProgramInfo.enrollmentId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.title, trainingProgramInfo.title)) {
                    return false;
                }
                // Dates compare with the zone included, as in the outer class, and two null dates
                // count as equal.
                if (!Intrinsics.areEqual(this.unenrolledAt, trainingProgramInfo.unenrolledAt)) {
                    return false;
                }
                return Intrinsics.areEqual(this.completedAt, trainingProgramInfo.completedAt);
            }

            /**
             * Each nullable date adds 0 when absent, so the hash stays in line with equals.
             */
            public int hashCode() {
                int result = this.enrollmentId.hashCode();
                // Example: enrollmentId and title hashing to 1, with both dates null, give 32 and
                // then 992. The return multiplies by 31 and adds 0, giving 30752.
                int result2 = (((result * 31) + this.title.hashCode()) * 31) + (this.unenrolledAt == null ? 0 : this.unenrolledAt.hashCode());
                ZonedDateTime zonedDateTime = this.completedAt;
                return (result2 * 31) + (zonedDateTime != null ? zonedDateTime.hashCode() : 0);
            }

            public String toString() {
                // Labels the first two values with the constructor parameter names rather than the
                // field names, and prints an absent date as null.
                return "TrainingProgramInfo(trainingProgramEnrollmentId=" + this.enrollmentId + ", trainingProgramTitle=" + this.title + ", unenrolledAt=" + this.unenrolledAt + ", completedAt=" + this.completedAt + ')';
            }
        }

        /**
         * Matches WebWorkoutSummary.WorkoutType one to one through toWorkoutType. A constant added
         * on either side needs a case in that switch.
         */
        public enum WorkoutType {
            /**
             * Declaration order fixes ordinal() and the order of values(); inserting or reordering
             * constants changes both.
             */
            Time,
            Distance,
            Free,
            Interval,
            Manual;

            WorkoutType() {
            }
        }
    }
}
