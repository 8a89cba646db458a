/*
 * Declares an asynchronous loader of a local video training plan for a given duration and name,
 * plus an immutable value type pairing the plan's id with its duration. Equality, hashing and text
 * form of that value all use both fields.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public interface LocalVideoTrainingPlanSource {
   Single<LocalVideoTrainingPlanSource.LocalVideoTrainingPlan> loadPlan(Duration duration, String name);

   public static final class LocalVideoTrainingPlan {
      public final TrainingPlanId id;
      public final Duration duration;

      public LocalVideoTrainingPlan(TrainingPlanId id, Duration duration) {
         // Both fields are checked against null, so the hashCode below can dereference them
         // without a check.
         Intrinsics.checkNotNullParameter(id, "");
         Intrinsics.checkNotNullParameter(duration, "duration");
         this.id = id;
         this.duration = duration;
      }

      public final Duration getDuration() {
         return this.duration;
      }

      public final TrainingPlanId getId() {
         return this.id;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LocalVideoTrainingPlanSource.LocalVideoTrainingPlan)) {
            return false;
         } else {
            LocalVideoTrainingPlanSource.LocalVideoTrainingPlan that = (LocalVideoTrainingPlanSource.LocalVideoTrainingPlan)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
               return false;
            } else {
               // Plans are equal only when both id and duration are equal, matching the fields
               // hashCode combines.
               return Intrinsics.areEqual(this.duration, that.duration);
            }
         }
      }

      @Override
      public int hashCode() {
         // Combines both fields as id * 31 + duration; for example, hashes 1 and 2 give 33.
         return this.id.hashCode() * 31 + this.duration.hashCode();
      }

      @Override
      public String toString() {
         return "LocalVideoTrainingPlan(id=" + this.id + ", duration=" + this.duration + ')';
      }
   }
}
