/*
 * Immutable value that holds one workout's event, date-time, distance and duration, with equality,
 * hashing and text output over all four fields. The constructor rejects null for each of them, so
 * equals and hashCode need no null handling.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class LatestWorkout2 {
   public final ZonedDateTime dateTime;
   public final Distance distance;
   public final Duration duration;
   public final WorkoutEvent workoutId;

   public LatestWorkout2(WorkoutEvent workoutId, ZonedDateTime dateTime, Distance distance, Duration duration) {
      Intrinsics.checkNotNullParameter(workoutId, "workoutId");
      Intrinsics.checkNotNullParameter(dateTime, "dateTime");
      Intrinsics.checkNotNullParameter(distance, "distance");
      Intrinsics.checkNotNullParameter(duration, "duration");
      this.workoutId = workoutId;
      this.dateTime = dateTime;
      this.distance = distance;
      this.duration = duration;
   }

   public final ZonedDateTime getDateTime() {
      return this.dateTime;
   }

   public final Distance getDistance() {
      return this.distance;
   }

   public final Duration getDuration() {
      return this.duration;
   }

   public final WorkoutEvent getWorkoutId() {
      return this.workoutId;
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared one at a time, and the first unequal field returns false without
      // checking the rest.
      if (this == other) {
         return true;
      } else if (!(other instanceof LatestWorkout2)) {
         return false;
      } else {
         LatestWorkout2 workout = (LatestWorkout2)other;
         if (!Intrinsics.areEqual(this.workoutId, workout.workoutId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dateTime, workout.dateTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.distance, workout.distance)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.duration, workout.duration);
         }
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier fold over the same fields equals uses, so equal instances hash
      // alike; for example, field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, and
      // larger values wrap silently in int arithmetic.
      return ((this.workoutId.hashCode() * 31 + this.dateTime.hashCode()) * 31 + this.distance.hashCode()) * 31 + this.duration.hashCode();
   }

   @Override
   public String toString() {
      return "LatestWorkout(workoutId=" + this.workoutId + ", dateTime=" + this.dateTime + ", distance=" + this.distance + ", duration=" + this.duration + ")";
   }
}
