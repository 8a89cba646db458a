/*
 * An immutable value holding one workout result summary: ids, a date, the workout type, distance,
 * duration and optional training program details. The constructor rejects a null id, date, type,
 * distance or duration, while the API workout id, enrollment id, program name, unenrolled time and
 * completed time may be null. equals and hashCode use all ten fields, and toString prints them as
 * an indented, bracketed block.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;

import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WorkoutResultSummary {
    /**
     * May be null, like unenrolledAt, trainingProgramName and trainingProgramEnrollmentId, because
     * the constructor does not check it.
     */
    public final ZonedDateTime completedAt;
    public final ZonedDateTime dateExtendedIso;
    public final LocalWorkoutId workoutResultId;
    /**
     * May be null, and hashCode treats that as 0.
     */
    public final WorkoutId apiWorkoutId;
    /**
     * These hold Distance and Duration values, whatever units the names suggest.
     */
    public final Distance distanceMillimeters;
    public final Duration elapsedTimeMillis;
    public final TrainingProgramEnrollmentId trainingProgramEnrollmentId;
    public final String trainingProgramName;
    public final ZonedDateTime unenrolledAt;
    public final WorkoutType workoutType;

    /**
     * The parameters follow the column order used by toString, not the order in which the fields
     * are declared, so callers must pass id, API id, date, type, distance, duration, enrollment
     * id, program name, unenrolled time and completed time.
     */
    public WorkoutResultSummary(LocalWorkoutId id, WorkoutId apiWorkoutId, ZonedDateTime date_extended_iso, WorkoutType workout_type, Distance distance_millimeters, Duration elapsed_time_millis, TrainingProgramEnrollmentId trainingProgramEnrollmentId, String trainingProgramName2, ZonedDateTime unenrolledAt2, ZonedDateTime completedAt2) {
        WorkoutId workoutId = apiWorkoutId;
        // Only these five are checked, and each failure names its parameter. A null distance, for
        // example, reports distance_millimeters.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(date_extended_iso, "date_extended_iso");
        Intrinsics.checkNotNullParameter(workout_type, "workout_type");
        Intrinsics.checkNotNullParameter(distance_millimeters, "distance_millimeters");
        Intrinsics.checkNotNullParameter(elapsed_time_millis, "elapsed_time_millis");
        this.workoutResultId = id;
        this.apiWorkoutId = workoutId;
        this.dateExtendedIso = date_extended_iso;
        this.workoutType = workout_type;
        this.distanceMillimeters = distance_millimeters;
        this.elapsedTimeMillis = elapsed_time_millis;
        this.trainingProgramEnrollmentId = trainingProgramEnrollmentId;
        this.trainingProgramName = trainingProgramName2;
        this.unenrolledAt = unenrolledAt2;
        this.completedAt = completedAt2;
    }

    public final WorkoutId getApiWorkoutId() {
        return this.apiWorkoutId;
    }

    public final ZonedDateTime getCompletedAt() {
        return this.completedAt;
    }

    public final ZonedDateTime getDateExtendedIso() {
        return this.dateExtendedIso;
    }

    public final Distance getDistanceMillimeters() {
        return this.distanceMillimeters;
    }

    public final Duration getElapsedTimeMillis() {
        return this.elapsedTimeMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkoutResultSummary)) {
            return false;
        }
        WorkoutResultSummary otherWorkoutResultSummary = (WorkoutResultSummary) other;
        // workoutType is compared by reference and all other fields with areEqual, which accepts
        // nulls, so two summaries that both have a null program name still match on that field.
        if (!Intrinsics.areEqual(this.workoutResultId, otherWorkoutResultSummary.workoutResultId) || !Intrinsics.areEqual(this.apiWorkoutId, otherWorkoutResultSummary.apiWorkoutId) || !Intrinsics.areEqual(this.dateExtendedIso, otherWorkoutResultSummary.dateExtendedIso) || this.workoutType != otherWorkoutResultSummary.workoutType || !Intrinsics.areEqual(this.distanceMillimeters, otherWorkoutResultSummary.distanceMillimeters) || !Intrinsics.areEqual(this.elapsedTimeMillis, otherWorkoutResultSummary.elapsedTimeMillis) || !Intrinsics.areEqual(this.trainingProgramEnrollmentId, otherWorkoutResultSummary.trainingProgramEnrollmentId) || !Intrinsics.areEqual(this.trainingProgramName, otherWorkoutResultSummary.trainingProgramName) || !Intrinsics.areEqual(this.unenrolledAt, otherWorkoutResultSummary.unenrolledAt) || !Intrinsics.areEqual(this.completedAt, otherWorkoutResultSummary.completedAt)) {
            return false;
        }
        return true;
    }

    public final LocalWorkoutId getWorkoutResultId() {
        return this.workoutResultId;
    }

    public final TrainingProgramEnrollmentId getTrainingProgramEnrollmentId() {
        return this.trainingProgramEnrollmentId;
    }

    public final String getTrainingProgramName() {
        return this.trainingProgramName;
    }

    /**
     * Each step computes (running + fieldHash) * 31, and the last field is added without the final
     * multiply. A null field adds 0. With apiWorkoutId null, for example, the second step gives
     * (hash(id) * 31 + 0) * 31. The int arithmetic may overflow and wrap, but equal objects still
     * get equal results because both methods use the same fields.
     */
    @Override
    public int hashCode() {
        int i;
        // The required fields are hashed directly, since the constructor already rejects null for
        // them.
        int hashCode = this.workoutResultId.hashCode() * 31;
        WorkoutId workoutId = this.apiWorkoutId;
        int i2 = 0;
        if (workoutId == null) {
            i = 0;
        } else {
            i = workoutId.hashCode();
        }
        int hashCode2 = (hashCode + i) * 31;
        ZonedDateTime zonedDateTime = this.dateExtendedIso;
        int hashCode3 = (hashCode2 + zonedDateTime.hashCode()) * 31;
        WorkoutType workoutType2 = this.workoutType;
        int hashCode4 = (hashCode3 + workoutType2.hashCode()) * 31;
        Distance distance2 = this.distanceMillimeters;
        int hashCode5 = (hashCode4 + distance2.hashCode()) * 31;
        Duration duration = this.elapsedTimeMillis;
        int hashCode6 = (hashCode5 + duration.hashCode()) * 31;
        // A null enrollment id is replaced by the boxed Integer 0, whose hashCode is 0, so it
        // contributes the same as the other null branches.
        Object obj = this.trainingProgramEnrollmentId;
        if (obj == null) {
            obj = 0;
        }
        int hashCode7 = (hashCode6 + obj.hashCode()) * 31;
        String str = this.trainingProgramName;
        int hashCode8 = (hashCode7 + (str == null ? 0 : str.hashCode())) * 31;
        ZonedDateTime zonedDateTime2 = this.unenrolledAt;
        int hashCode9 = (hashCode8 + (zonedDateTime2 == null ? 0 : zonedDateTime2.hashCode())) * 31;
        ZonedDateTime zonedDateTime3 = this.completedAt;
        if (zonedDateTime3 != null) {
            i2 = zonedDateTime3.hashCode();
        }
        // completedAt is added last, with no trailing multiply by 31.
        return hashCode9 + i2;
    }

    public final ZonedDateTime getUnenrolledAt() {
        return this.unenrolledAt;
    }

    public final WorkoutType getWorkoutType() {
        return this.workoutType;
    }

    /**
     * trimMargin removes the blank first and last lines and strips each line's leading spaces up
     * to and including the pipe. The output is a "SelectAllSummariesFromWorkoutResults [" header,
     * one "  name: value" line per field, and a closing bracket. Null fields print as null.
     */
    @Override
    public String toString() {
        return StringsKt.trimMargin("\n  |SelectAllSummariesFromWorkoutResults [\n  |  id: " + this.workoutResultId + "\n  |  api_workout_id: " + this.apiWorkoutId + "\n  |  date_extended_iso: " + this.dateExtendedIso + "\n  |  workout_type: " + this.workoutType + "\n  |  distance_millimeters: " + this.distanceMillimeters + "\n  |  elapsed_time_millis: " + this.elapsedTimeMillis + "\n  |  trainingProgramEnrollmentId: " + this.trainingProgramEnrollmentId + "\n  |  trainingProgramName: " + this.trainingProgramName + "\n  |  unenrolled_at: " + this.unenrolledAt + "\n  |  completed_at: " + this.completedAt + "\n  |]\n  ", "|");
    }
}
