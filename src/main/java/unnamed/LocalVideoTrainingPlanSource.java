package unnamed;

import j$.time.Duration;

public interface LocalVideoTrainingPlanSource {
   Single2<LocalVideoTrainingPlanSource.LocalVideoTrainingPlan> loadPlan(Duration duration, String name);

   public static final class LocalVideoTrainingPlan {
      public final TrainingPlanId id;
      public final Duration duration;

      public LocalVideoTrainingPlan(TrainingPlanId id, Duration duration) {
         RuntimeChecks.checkNotNullParameter(id, "");
         RuntimeChecks.checkNotNullParameter(duration, "duration");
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
            if (!RuntimeChecks.areEqual(this.id, that.id)) {
               return false;
            } else {
               return RuntimeChecks.areEqual(this.duration, that.duration);
            }
         }
      }

      @Override
      public int hashCode() {
         return this.id.hashCode() * 31 + this.duration.hashCode();
      }

      @Override
      public String toString() {
         return "LocalVideoTrainingPlan(id=" + this.id + ", duration=" + this.duration + ')';
      }
   }
}
