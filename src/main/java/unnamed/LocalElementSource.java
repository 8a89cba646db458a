/*
 * Emits, as an Observable, lists of LocalElementInfo records. Each record ties a training program
 * element and an optional remote workout id to a local workout, with that workout's elapsed time
 * and travelled distance. LocalElementInfo is an immutable value holder with field-by-field
 * equals, hashCode and toString.
 */
package unnamed;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public interface LocalElementSource {
  /**
   * Each emission is a whole list of records, not a single element.
   */
  Observable<List<LocalElementInfo>> observeElements();

  final class LocalElementInfo {
    public final TrainingProgramElementId remoteElementId;

    public final LocalWorkoutId workoutId;

    public final WorkoutId remoteWorkoutId;

    public final Duration elapsedTime;

    public final Distance travelledDistance;

    /**
     * remoteWorkoutId is the only argument without a null check, so it may be null. The other four
     * throw on null, naming the parameter.
     */
    public LocalElementInfo(TrainingProgramElementId remoteTrainingProgramElementId, LocalWorkoutId workoutId, WorkoutId remoteWorkoutId, Duration elapsedTime, Distance travelledDistance) {
      Intrinsics.checkNotNullParameter(remoteTrainingProgramElementId, "remoteTrainingProgramElementId");
      Intrinsics.checkNotNullParameter(workoutId, "workoutId");
      Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
      Intrinsics.checkNotNullParameter(travelledDistance, "travelledDistance");
      this.remoteElementId = remoteTrainingProgramElementId;
      this.workoutId = workoutId;
      this.remoteWorkoutId = remoteWorkoutId;
      this.elapsedTime = elapsedTime;
      this.travelledDistance = travelledDistance;
    }

    /** @return The elapsed time of the local workout. */
    public final Duration getElapsedTime() {
      return this.elapsedTime;
    }

    /**
     * Returns the id passed to the constructor as remoteTrainingProgramElementId.
     */
    public final TrainingProgramElementId getRemoteElementId() {
      return this.remoteElementId;
    }

    /**
     * May return null, because the constructor accepts a null remote workout id.
     */
    public final WorkoutId getRemoteWorkoutId() {
      return this.remoteWorkoutId;
    }

    /** @return The travelled distance of the local workout. */
    public final Distance getTravelledDistance() {
      return this.travelledDistance;
    }

    /** @return The id of the local workout. */
    public final LocalWorkoutId getWorkoutId() {
      return this.workoutId;
    }

    /**
     * Equal only when all five fields match. areEqual treats two null remote workout ids as equal.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof LocalElementInfo)) {
        return false;
      }
      LocalElementInfo it = (LocalElementInfo) other;
      if (!Intrinsics.areEqual(this.remoteElementId, it.remoteElementId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.workoutId, it.workoutId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.remoteWorkoutId, it.remoteWorkoutId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.elapsedTime, it.elapsedTime)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.travelledDistance, it.travelledDistance)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Chains the five fields in declaration order with the multiplier 31. A null remoteWorkoutId
      // contributes 0 instead of throwing.
      int result = this.remoteElementId.hashCode();
      result = (31 * result) + this.workoutId.hashCode();
      WorkoutId workoutId = this.remoteWorkoutId;
      result = (31 * ((31 * result) + (workoutId == null ? 0 : workoutId.hashCode()))) + this.elapsedTime.hashCode();
      return (31 * result) + this.travelledDistance.hashCode();
    }

    @Override
    public String toString() {
      // The first label reads remoteTrainingProgramElementId, although the field is
      // remoteElementId.
      return "LocalElementInfo(remoteTrainingProgramElementId=" + this.remoteElementId + ", workoutId=" + this.workoutId + ", remoteWorkoutId=" + this.remoteWorkoutId + ", elapsedTime=" + this.elapsedTime + ", travelledDistance=" + this.travelledDistance + ')';
    }
  }
}
