/*
 * Immutable value type holding one workout summary: its remote id, date, distance, duration and
 * type, plus optional stroke count, note, weight, intensity, training program data, per-part
 * results, training plan, element id and heart rate zones. The nested PartResult holds one
 * numbered part's time and distance. WebTrainingProgramInfo holds the enrollment details, and
 * WorkoutType classifies the workout. Equality, hashing and toString cover every field. The
 * constructor rejects null only for the required fields, and the optional ones stay nullable
 * throughout.
 */
package pelsanor.connect.web.history;

import java.time.Duration;
import java.time.ZonedDateTime;

import java.util.List;

import unnamed.BodyWeight;
import unnamed.Distance;
import unnamed.HeartRateZones;
import unnamed.WorkoutNote;
import unnamed.TrainingProgramElementId;
import unnamed.TrainingProgramEnrollmentId;
import unnamed.WorkoutId;

import pelsanor.connect.Difficulty;
import pelsanor.connect.web.api.training.enrollments.TrainingPlan;
import kotlin.jvm.internal.Intrinsics;

public final class WebWorkoutSummary {
   public final WorkoutId remoteWorkoutId;
   public final ZonedDateTime date;
   public final Distance distance;
   public final Duration duration;
   /**
    * May be null; the constructor does not check it.
    */
   public final Integer strokeCount;
   public final WebWorkoutSummary.WorkoutType type;
   public final WorkoutNote workoutNote;
   public final BodyWeight weight;
   public final Difficulty intensity;
   public final WebWorkoutSummary.WebTrainingProgramInfo trainingProgramInfo;
   /**
    * May be null. Equality compares it with the list's own equals, which for lists is ordered, so
    * the same parts in another order make two summaries unequal.
    */
   public final List<WebWorkoutSummary.PartResult> partResults;
   public final TrainingPlan trainingPlan;
   public final TrainingProgramElementId trainingProgramElementId;
   public final HeartRateZones workoutZones;

   /**
    * Only remoteWorkoutId, date, distance, duration and type are required:
    * Intrinsics.checkNotNullParameter throws at once if any of them is null, which lets hashCode
    * call methods on them without null checks. The other nine arguments are stored as given, null
    * included.
    */
   public WebWorkoutSummary(WorkoutId remoteWorkoutId, ZonedDateTime date,
       Distance distance, Duration duration, Integer strokeCount,
       WebWorkoutSummary.WorkoutType type, WorkoutNote workoutNote,
       BodyWeight weight, Difficulty intensity,
       WebWorkoutSummary.WebTrainingProgramInfo trainingProgramInfo,
       List<WebWorkoutSummary.PartResult> partResults, TrainingPlan trainingPlan,
       TrainingProgramElementId trainingProgramElementId,
       HeartRateZones workoutZones) {
      Intrinsics.checkNotNullParameter(remoteWorkoutId, "remoteWorkoutId");
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(distance, "distance");
      Intrinsics.checkNotNullParameter(duration, "duration");
      Intrinsics.checkNotNullParameter(type, "type");
      this.remoteWorkoutId = remoteWorkoutId;
      this.date = date;
      this.distance = distance;
      this.duration = duration;
      this.strokeCount = strokeCount;
      this.type = type;
      this.workoutNote = workoutNote;
      this.weight = weight;
      this.intensity = intensity;
      this.trainingProgramInfo = trainingProgramInfo;
      // The list reference is stored as passed, with no copy, so later changes the caller makes to
      // that list show through this object and its hash.
      this.partResults = partResults;
      this.trainingPlan = trainingPlan;
      this.trainingProgramElementId = trainingProgramElementId;
      this.workoutZones = workoutZones;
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

   public final Difficulty getIntensity() {
      return this.intensity;
   }

   public final List<WebWorkoutSummary.PartResult> getPartResults() {
      return this.partResults;
   }

   public final WorkoutId getRemoteWorkoutId() {
      return this.remoteWorkoutId;
   }

   public final Integer getStrokeCount() {
      return this.strokeCount;
   }

   public final TrainingPlan getTrainingPlan() {
      return this.trainingPlan;
   }

   public final TrainingProgramElementId getTrainingProgramElementId() {
      return this.trainingProgramElementId;
   }

   public final WebWorkoutSummary.WebTrainingProgramInfo getTrainingProgramInfo() {
      return this.trainingProgramInfo;
   }

   public final WebWorkoutSummary.WorkoutType getType() {
      return this.type;
   }

   public final BodyWeight getWeight() {
      return this.weight;
   }

   public final WorkoutNote getWorkoutNote() {
      return this.workoutNote;
   }

   public final HeartRateZones getWorkoutZones() {
      return this.workoutZones;
   }

   @Override
   public boolean equals(Object other) {
      // Compares fields in declaration order and returns false at the first difference.
      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. ZonedDateTime
      // equality includes the zone, so the same instant given in two zones counts as different.
      if (this == other) {
         return true;
      } else if (!(other instanceof WebWorkoutSummary)) {
         return false;
      } else {
         WebWorkoutSummary summary = (WebWorkoutSummary)other;
         if (!Intrinsics.areEqual(this.remoteWorkoutId, summary.remoteWorkoutId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, summary.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.distance, summary.distance)) {
            return false;
         } else if (!Intrinsics.areEqual(this.duration, summary.duration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.strokeCount, summary.strokeCount)) {
            return false;
         } else if (this.type != summary.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.workoutNote, summary.workoutNote)) {
            return false;
         } else if (!Intrinsics.areEqual(this.weight, summary.weight)) {
            return false;
         } else if (this.intensity != summary.intensity) {
            return false;
         } else if (!Intrinsics.areEqual(this.trainingProgramInfo, summary.trainingProgramInfo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.partResults, summary.partResults)) {
            return false;
         } else if (!Intrinsics.areEqual(this.trainingPlan, summary.trainingPlan)) {
            return false;
         } else if (!Intrinsics.areEqual(this.trainingProgramElementId, summary.trainingProgramElementId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.workoutZones, summary.workoutZones);
         }
      }
   }

   @Override
   public int hashCode() {
      // Builds the usual 31-based polynomial over all fourteen fields in declaration order, and
      // int overflow wraps silently. Fields the constructor forces to be non-null are hashed
      // directly.
      int result = this.remoteWorkoutId.hashCode();
      int part = this.date.hashCode();
      int fieldHash = this.distance.hashCode();
      // With hashes a, b, c and d for the first four fields this yields (((a*31+b)*31+c)*31+d)*31,
      // ready for strokeCount to be added.
      result = (((result * 31 + part) * 31 + fieldHash) * 31 + this.duration.hashCode()) * 31;
      // part is reset to 0 here and reused near the end as the hash of a null workoutZones.
      part = 0;
      // Each nullable field adds 0 when null, which matches equals treating two nulls as equal.
      if (this.strokeCount == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.strokeCount.hashCode();
      }

      // type cannot be null, so its hash is added straight after strokeCount with no check.
      result = (result + fieldHash) * 31 + this.type.hashCode();
      result *= 31;
      if (this.workoutNote == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.workoutNote.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.weight == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.weight.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.intensity == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.intensity.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.trainingProgramInfo == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.trainingProgramInfo.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.partResults == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.partResults.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.trainingPlan == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.trainingPlan.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.trainingProgramElementId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.trainingProgramElementId.hashCode();
      }

      result = (result + fieldHash) * 31;
      fieldHash = part;
      if (this.workoutZones != null) {
         fieldHash = this.workoutZones.hashCode();
      }

      // The last field is added without a further multiply, which closes the chain.
      return result + fieldHash;
   }

   @Override
   public String toString() {
      // Joins every field by string concatenation, so a null optional field appears as the text
      // null.
      return "WebWorkoutSummary(remoteWorkoutId=" + this.remoteWorkoutId + ", date=" + this.date + ", distance=" + this.distance + ", duration=" + this.duration + ", strokeCount=" + this.strokeCount + ", type=" + this.type + ", workoutNote=" + this.workoutNote + ", weight=" + this.weight + ", intensity=" + this.intensity + ", trainingProgramInfo=" + this.trainingProgramInfo + ", partResults=" + this.partResults + ", trainingPlan=" + this.trainingPlan + ", trainingProgramElementId=" + this.trainingProgramElementId + ", workoutZones=" + this.workoutZones + ")";
   }

   /**
    * One numbered part of a workout. elapsedTime and traveledDistance are required, while
    * partNumber is a plain int with no range check.
    */
   public static final class PartResult {
      public final int partNumber;
      public final Duration elapsedTime;
      public final Distance traveledDistance;

      public PartResult(int partNumber, Duration elapsedTime,
          Distance traveledDistance) {
         Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
         Intrinsics.checkNotNullParameter(traveledDistance, "traveledDistance");
         this.partNumber = partNumber;
         this.elapsedTime = elapsedTime;
         this.traveledDistance = traveledDistance;
      }

      public final Duration getElapsedTime() {
         return this.elapsedTime;
      }

      public final Distance getTraveledDistance() {
         return this.traveledDistance;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof WebWorkoutSummary.PartResult)) {
            return false;
         } else {
            WebWorkoutSummary.PartResult result = (WebWorkoutSummary.PartResult)other;
            // The int part number is compared first, cheaply, before the two object fields.
            if (this.partNumber != result.partNumber) {
               return false;
            } else if (!Intrinsics.areEqual(this.elapsedTime, result.elapsedTime)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.traveledDistance, result.traveledDistance);
            }
         }
      }

      @Override
      public int hashCode() {
         // For example, partNumber 2 with field hashes h1 and h2 gives (2*31 + h1)*31 + h2, that
         // is 1922 + 31*h1 + h2. No null checks are needed because the constructor rejects null
         // for both objects.
         return (this.partNumber * 31 + this.elapsedTime.hashCode()) * 31 + this.traveledDistance.hashCode();
      }

      @Override
      public String toString() {
         return "PartResult(partNumber=" + this.partNumber + ", elapsedTime=" + this.elapsedTime + ", traveledDistance=" + this.traveledDistance + ")";
      }
   }

   /**
    * WebWorkoutSummary.equals compares these constants by identity.
    */
   public static enum WorkoutType {
      Time,
      Distance,
      Free,
      Interval,
      Manual;
   }

   /**
    * Training program enrollment details. The enrollment id and title are required, while the
    * unenrolled and completed timestamps may each be null.
    */
   public static final class WebTrainingProgramInfo {
      public final TrainingProgramEnrollmentId trainingProgramEnrollmentId;
      public final String trainingProgramTitle;
      public final ZonedDateTime trainingProgramUnenrolledAt;
      public final ZonedDateTime trainingProgramCompletedAt;

      public WebTrainingProgramInfo(TrainingProgramEnrollmentId trainingProgramEnrollmentId,
          String trainingProgramTitle, ZonedDateTime trainingProgramUnenrolledAt,
          ZonedDateTime trainingProgramCompletedAt) {
         Intrinsics.checkNotNullParameter(trainingProgramEnrollmentId, "trainingProgramEnrollmentId");
         Intrinsics.checkNotNullParameter(trainingProgramTitle, "trainingProgramTitle");
         this.trainingProgramEnrollmentId = trainingProgramEnrollmentId;
         this.trainingProgramTitle = trainingProgramTitle;
         this.trainingProgramUnenrolledAt = trainingProgramUnenrolledAt;
         this.trainingProgramCompletedAt = trainingProgramCompletedAt;
      }

      public final ZonedDateTime getTrainingProgramCompletedAt() {
         return this.trainingProgramCompletedAt;
      }

      public final TrainingProgramEnrollmentId getTrainingProgramEnrollmentId() {
         return this.trainingProgramEnrollmentId;
      }

      public final String getTrainingProgramTitle() {
         return this.trainingProgramTitle;
      }

      public final ZonedDateTime getTrainingProgramUnenrolledAt() {
         return this.trainingProgramUnenrolledAt;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof WebWorkoutSummary.WebTrainingProgramInfo)) {
            return false;
         } else {
            WebWorkoutSummary.WebTrainingProgramInfo info = (WebWorkoutSummary.WebTrainingProgramInfo)other;
            // Same scheme as the outer equals: fields in declaration order, nulls equal to each
            // other, timestamps compared zone and all.
            if (!Intrinsics.areEqual(this.trainingProgramEnrollmentId, info.trainingProgramEnrollmentId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.trainingProgramTitle, info.trainingProgramTitle)) {
               return false;
            } else if (!Intrinsics.areEqual(this.trainingProgramUnenrolledAt, info.trainingProgramUnenrolledAt)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.trainingProgramCompletedAt, info.trainingProgramCompletedAt);
            }
         }
      }

      @Override
      public int hashCode() {
         // Follows the outer class's scheme. Id and title are hashed directly, and each nullable
         // timestamp adds 0 when null, with nullHash holding that 0 for the last field. With both
         // timestamps null the result is (id*31 + title)*961, where id and title stand for the two
         // hashes.
         int result = this.trainingProgramEnrollmentId.hashCode();
         int fieldHash = this.trainingProgramTitle.hashCode();
         int nullHash = 0;
         result = (result * 31 + fieldHash) * 31;
         if (this.trainingProgramUnenrolledAt == null) {
            fieldHash = 0;
         } else {
            fieldHash = this.trainingProgramUnenrolledAt.hashCode();
         }

         result = (result + fieldHash) * 31;
         fieldHash = nullHash;
         if (this.trainingProgramCompletedAt != null) {
            fieldHash = this.trainingProgramCompletedAt.hashCode();
         }

         return result + fieldHash;
      }

      @Override
      public String toString() {
         // Prints all four fields, with null timestamps shown as the text null.
         return "WebTrainingProgramInfo(trainingProgramEnrollmentId=" + this.trainingProgramEnrollmentId + ", trainingProgramTitle=" + this.trainingProgramTitle + ", trainingProgramUnenrolledAt=" + this.trainingProgramUnenrolledAt + ", trainingProgramCompletedAt=" + this.trainingProgramCompletedAt + ")";
      }
   }
}
