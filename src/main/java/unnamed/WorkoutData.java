/*
 * Immutable workout record: a required date-time and workout type plus ten optional values, with
 * value-based equals and hashCode and a multi-line toString. The constructor null-checks only the
 * first two, so every other field and getter may be null; hashCode relies on that by calling the
 * first two directly and treating each null as 0.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.time.Duration;
import java.time.ZonedDateTime;
import pelsanor.connect.Difficulty;
import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutData {
    public final ZonedDateTime dateExtendedIso;

    public final WorkoutType workoutType;

    public final TrainingProgramEnrollmentId trainingProgramEnrollmentId;

    public final TrainingProgramElementId trainingProgramElementId;

    public final WorkoutNote note;

    public final BodyWeight weightGrams;

    public final Difficulty intensity;

    /**
     * A boxed Long, so it may be null, unlike a long.
     */
    public final Long partNumber;

    public final Duration elapsedTimeMillis;

    public final Distance distanceMillimeters;

    public final RemotePlanId remoteTrainingplanId;

    public final HeartRateZones zones;

    public WorkoutData(ZonedDateTime date_extended_iso, WorkoutType workout_type, TrainingProgramEnrollmentId trainingProgramEnrollmentId, TrainingProgramElementId trainingProgramElementId, WorkoutNote note, BodyWeight weightGrams, Difficulty intensity, Long partNumber, Duration elapsedTimeMillis, Distance distanceMillimeters, RemotePlanId remoteTrainingplanId, HeartRateZones zones) {
        // Intrinsics.checkNotNullParameter throws when either argument is null, naming it by the
        // given label; all later arguments are stored unchecked.
        Intrinsics.checkNotNullParameter(date_extended_iso, "date_extended_iso");
        Intrinsics.checkNotNullParameter(workout_type, "workout_type");
        this.dateExtendedIso = date_extended_iso;
        this.workoutType = workout_type;
        this.trainingProgramEnrollmentId = trainingProgramEnrollmentId;
        this.trainingProgramElementId = trainingProgramElementId;
        this.note = note;
        this.weightGrams = weightGrams;
        this.intensity = intensity;
        this.partNumber = partNumber;
        this.elapsedTimeMillis = elapsedTimeMillis;
        this.distanceMillimeters = distanceMillimeters;
        this.remoteTrainingplanId = remoteTrainingplanId;
        this.zones = zones;
    }

    /**
     * Getters return the stored references as they are; only getDateExtendedIso and getWorkoutType
     * are guaranteed non-null.
     */
    public final ZonedDateTime getDateExtendedIso() {
        return this.dateExtendedIso;
    }

    public final Distance getDistanceMillimeters() {
        return this.distanceMillimeters;
    }

    public final Duration getElapsedTimeMillis() {
        return this.elapsedTimeMillis;
    }

    public final Difficulty getIntensity() {
        return this.intensity;
    }

    public final WorkoutNote getNote() {
        return this.note;
    }

    public final Long getPartNumber() {
        return this.partNumber;
    }

    public final RemotePlanId getRemoteTrainingplanId() {
        return this.remoteTrainingplanId;
    }

    public final TrainingProgramElementId getTrainingProgramElementId() {
        return this.trainingProgramElementId;
    }

    public final TrainingProgramEnrollmentId getTrainingProgramEnrollmentId() {
        return this.trainingProgramEnrollmentId;
    }

    public final BodyWeight getWeightGrams() {
        return this.weightGrams;
    }

    public final WorkoutType getWorkoutType() {
        return this.workoutType;
    }

    public final HeartRateZones getZones() {
        return this.zones;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and, since the class is final, anything that is not a
        // WorkoutData.
        if (!(obj instanceof WorkoutData)) {
            return false;
        }
        WorkoutData workoutData = (WorkoutData) obj;
        // workoutType and intensity are compared by reference with ==; the other ten fields use
        // Intrinsics.areEqual, which is true for two nulls and otherwise calls equals on this
        // object's value. Fields are checked in declaration order, and the first mismatch ends the
        // check.
        return Intrinsics.areEqual(this.dateExtendedIso, workoutData.dateExtendedIso) && this.workoutType == workoutData.workoutType && Intrinsics.areEqual(this.trainingProgramEnrollmentId, workoutData.trainingProgramEnrollmentId) && Intrinsics.areEqual(this.trainingProgramElementId, workoutData.trainingProgramElementId) && Intrinsics.areEqual(this.note, workoutData.note) && Intrinsics.areEqual(this.weightGrams, workoutData.weightGrams) && this.intensity == workoutData.intensity && Intrinsics.areEqual(this.partNumber, workoutData.partNumber) && Intrinsics.areEqual(this.elapsedTimeMillis, workoutData.elapsedTimeMillis) && Intrinsics.areEqual(this.distanceMillimeters, workoutData.distanceMillimeters) && Intrinsics.areEqual(this.remoteTrainingplanId, workoutData.remoteTrainingplanId) && Intrinsics.areEqual(this.zones, workoutData.zones);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over all twelve fields in declaration order, in wrapping int
        // arithmetic. With every optional field null the result is (dateHash * 31 + typeHash) *
        // 31^10, because each null adds 0 and is then multiplied by 31 once more.
        int hashCode = ((this.dateExtendedIso.hashCode() * 31) + this.workoutType.hashCode()) * 31;
        TrainingProgramEnrollmentId trainingProgramEnrollmentId = this.trainingProgramEnrollmentId;
        // i holds the zones hash and stays 0 when zones is null; it is added last, without a final
        // multiply.
        int i = 0;
        int hashCode2 = (hashCode + (trainingProgramEnrollmentId == null ? 0 : trainingProgramEnrollmentId.hashCode())) * 31;
        TrainingProgramElementId trainingProgramElementId = this.trainingProgramElementId;
        int hashCode3 = (hashCode2 + (trainingProgramElementId == null ? 0 : trainingProgramElementId.hashCode())) * 31;
        WorkoutNote note = this.note;
        int hashCode4 = (hashCode3 + (note == null ? 0 : note.hashCode())) * 31;
        BodyWeight cadence = this.weightGrams;
        int hashCode5 = (hashCode4 + (cadence == null ? 0 : cadence.hashCode())) * 31;
        Difficulty difficulty = this.intensity;
        int hashCode6 = (hashCode5 + (difficulty == null ? 0 : difficulty.hashCode())) * 31;
        Long l = this.partNumber;
        int hashCode7 = (hashCode6 + (l == null ? 0 : l.hashCode())) * 31;
        Duration duration = this.elapsedTimeMillis;
        int hashCode8 = (hashCode7 + (duration == null ? 0 : duration.hashCode())) * 31;
        Distance distance2 = this.distanceMillimeters;
        int hashCode9 = (hashCode8 + (distance2 == null ? 0 : distance2.hashCode())) * 31;
        RemotePlanId coach2 = this.remoteTrainingplanId;
        int hashCode10 = (hashCode9 + (coach2 == null ? 0 : coach2.hashCode())) * 31;
        HeartRateZones heartRateZones = this.zones;
        if (heartRateZones != null) {
            i = heartRateZones.hashCode();
        }
        return hashCode10 + i;
    }

    /**
     * trimMargin drops the blank first and last lines and strips each line up to and including the
     * leading |. The output therefore begins with WorkoutData [, lists each field on its own line
     * indented two spaces, and ends with ]. The margin is stripped after the values are
     * concatenated, so a line inside a value whose first non-blank character is | is trimmed too.
     */
    @Override
    public String toString() {
        // Each line starts with "|" as the margin marker for trimMargin; labels use the
        // snake_case parameter names.
        return StringsKt.trimMargin("\n  |WorkoutData [\n  |  date_extended_iso: " + this.dateExtendedIso + "\n  |  workout_type: " + this.workoutType + "\n  |  training_program_enrollment_id: " + this.trainingProgramEnrollmentId + "\n  |  training_program_element_id: " + this.trainingProgramElementId + "\n  |  note: " + this.note + "\n  |  weight_grams: " + this.weightGrams + "\n  |  intensity: " + this.intensity + "\n  |  part_number: " + this.partNumber + "\n  |  elapsed_time_millis: " + this.elapsedTimeMillis + "\n  |  distance_millimeters: " + this.distanceMillimeters + "\n  |  remote_trainingplan_id: " + this.remoteTrainingplanId + "\n  |  zones: " + this.zones + "\n  |]\n  ", "|");
    }

}
