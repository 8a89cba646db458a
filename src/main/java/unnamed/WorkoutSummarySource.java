/*
 * Declares a reactive source of workout summaries: observeWorkouts yields an RxJava Observable
 * whose items are whole lists of LocalWorkoutSummary. Each summary is an immutable value that
 * pairs a local id and an optional remote id with the date, distance, duration and workout type.
 * It also carries optional TrainingProgramInfo, which names an enrollment and a title and has
 * optional unenroll and completion times. Both value classes reject nulls in required fields at
 * construction, and their equals, hashCode and toString cover every field, so summaries with equal
 * fields compare and hash the same.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public interface WorkoutSummarySource {
    /**
     * Each emission is a complete list rather than a single workout, so a subscriber gets the full
     * set on every update; when emissions happen is left to implementations.
     */
    Observable<List<LocalWorkoutSummary>> observeWorkouts();

    static final class LocalWorkoutSummary {
        public final LocalWorkoutId workoutId;
        public final WorkoutId remoteWorkoutId;
        public final ZonedDateTime date;
        public final Distance distance;
        public final Duration duration;
        public final pelsanor.connect.WorkoutType workoutType;
        public final TrainingProgramInfo trainingProgramInfo;

        /**
         * Enrollment id and title are required, while unenrolledAt and completedAt may be null;
         * equals and hashCode treat a null date as a value in its own right.
         */
        public static final class TrainingProgramInfo {
            public final TrainingProgramEnrollmentId trainingProgramEnrollmentId;
            public final String trainingProgramTitle;
            public final ZonedDateTime unenrolledAt;
            public final ZonedDateTime completedAt;

            /**
             * checkNotNullParameter throws before any field is assigned if a required argument is
             * null, so a half-built object cannot result.
             */
            public TrainingProgramInfo(TrainingProgramEnrollmentId trainingProgramEnrollmentId, String trainingProgramTitle, ZonedDateTime unenrolledAt, ZonedDateTime completedAt) {
                Intrinsics.checkNotNullParameter(trainingProgramEnrollmentId, "trainingProgramEnrollmentId");
                Intrinsics.checkNotNullParameter(trainingProgramTitle, "trainingProgramTitle");
                this.trainingProgramEnrollmentId = trainingProgramEnrollmentId;
                this.trainingProgramTitle = trainingProgramTitle;
                this.unenrolledAt = unenrolledAt;
                this.completedAt = completedAt;
            }

            public final ZonedDateTime getCompletedAt() {
                return completedAt;
            }

            public final TrainingProgramEnrollmentId getTrainingProgramEnrollmentId() {
                return trainingProgramEnrollmentId;
            }

            public final String getTrainingProgramTitle() {
                return trainingProgramTitle;
            }

            public final ZonedDateTime getUnenrolledAt() {
                return unenrolledAt;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TrainingProgramInfo)) {
                    return false;
                }
                TrainingProgramInfo trainingProgramInfo = (TrainingProgramInfo) obj;
                if (!Intrinsics.areEqual(this.trainingProgramEnrollmentId, trainingProgramInfo.trainingProgramEnrollmentId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.trainingProgramTitle, trainingProgramInfo.trainingProgramTitle)) {
                    return false;
                }
                // Intrinsics.areEqual is null-safe, so two null dates count as equal and a null
                // date against a non-null one counts as unequal.
                if (!Intrinsics.areEqual(this.unenrolledAt, trainingProgramInfo.unenrolledAt)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.completedAt, trainingProgramInfo.completedAt)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Uses a 31-multiplier hash with int wraparound, and a null date adds 0. Example:
                // with title hash t, id hash i and both dates null, the result is ((31i + t) * 31
                // + 0) * 31 + 0 = 29791i + 961t.
                int hashCode = (this.trainingProgramTitle.hashCode() + (this.trainingProgramEnrollmentId.hashCode() * 31)) * 31;
                ZonedDateTime zonedDateTime = this.unenrolledAt;
                int hashCode2 = (hashCode + (zonedDateTime == null ? 0 : zonedDateTime.hashCode())) * 31;
                ZonedDateTime zonedDateTime2 = this.completedAt;
                return hashCode2 + (zonedDateTime2 != null ? zonedDateTime2.hashCode() : 0);
            }

            @Override
            public String toString() {
                // Lists each field as name=value in declaration order, and a null date prints as
                // null.
                return "TrainingProgramInfo(trainingProgramEnrollmentId=" + this.trainingProgramEnrollmentId + ", trainingProgramTitle=" + this.trainingProgramTitle + ", unenrolledAt=" + this.unenrolledAt + ", completedAt=" + this.completedAt + ')';
            }
        }

        /**
         * workoutId, date, distance, duration and workoutType must be non-null or construction
         * throws; remoteWorkoutId and trainingProgramInfo are optional and are stored as given.
         */
        public LocalWorkoutSummary(LocalWorkoutId workoutId, WorkoutId remoteWorkoutId, ZonedDateTime date, Distance distance, Duration duration, pelsanor.connect.WorkoutType workoutType, TrainingProgramInfo trainingProgramInfo) {
            Intrinsics.checkNotNullParameter(workoutId, "workoutId");
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(distance, "distance");
            Intrinsics.checkNotNullParameter(duration, "duration");
            Intrinsics.checkNotNullParameter(workoutType, "workoutType");

            this.workoutId = workoutId;
            this.remoteWorkoutId = remoteWorkoutId;
            this.date = date;
            this.distance = distance;
            this.duration = duration;
            this.workoutType = workoutType;
            this.trainingProgramInfo = trainingProgramInfo;
        }

        public final ZonedDateTime getDate() {
            return date;
        }

        public final Distance getDistance() {
            return distance;
        }

        public final Duration getDuration() {
            return duration;
        }

        public final WorkoutId getRemoteWorkoutId() {
            return remoteWorkoutId;
        }

        public final TrainingProgramInfo getTrainingProgramInfo() {
            return trainingProgramInfo;
        }

        public final LocalWorkoutId getWorkoutId() {
            return workoutId;
        }

        public final pelsanor.connect.WorkoutType getWorkoutType() {
            return workoutType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocalWorkoutSummary)) {
                return false;
            }
            LocalWorkoutSummary localWorkoutSummary = (LocalWorkoutSummary) obj;
            if (!Intrinsics.areEqual(this.workoutId, localWorkoutSummary.workoutId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.remoteWorkoutId, localWorkoutSummary.remoteWorkoutId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.date, localWorkoutSummary.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.distance, localWorkoutSummary.distance)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.duration, localWorkoutSummary.duration)) {
                return false;
            }
            // workoutType is compared by reference rather than through areEqual; the constructor
            // check makes it non-null on both sides, so no null case arises here.
            if (this.workoutType != localWorkoutSummary.workoutType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.trainingProgramInfo, localWorkoutSummary.trainingProgramInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            WorkoutId remoteWorkoutId = this.remoteWorkoutId;
            // Folds the fields in the same order equals checks them, multiplying by 31 before each
            // addition. Only remoteWorkoutId and trainingProgramInfo can be null, and then they
            // add 0; the constructor guarantees the others are non-null, so hashCode is called on
            // them directly.
            int hashCode = (((((this.workoutId.hashCode() * 31 + (remoteWorkoutId == null ? 0 : remoteWorkoutId.hashCode())) * 31 + this.date.hashCode()) * 31 + this.distance.hashCode()) * 31 + this.duration.hashCode()) * 31 + this.workoutType.hashCode()) * 31;
            TrainingProgramInfo trainingProgramInfo = this.trainingProgramInfo;
            return hashCode + (trainingProgramInfo != null ? trainingProgramInfo.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The nested trainingProgramInfo prints through its own toString, so its fields appear
            // inline, or null when it is absent.
            return "LocalWorkoutSummary(workoutId=" + this.workoutId + ", remoteWorkoutId=" + this.remoteWorkoutId + ", date=" + this.date + ", distance=" + this.distance + ", duration=" + this.duration + ", workoutType=" + this.workoutType + ", trainingProgramInfo=" + this.trainingProgramInfo + ')';
        }
    }
}
