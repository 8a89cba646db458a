/*
 * Holds an immutable summary of one workout with value semantics. equals and hashCode cover all
 * seven fields, and the nested TrainingProgramInfo does the same for its four. The constructors'
 * null checks decide what may be null: only trainingProgramInfo in the outer class, and
 * unenrolledAt and completedAt in the nested one. The hashCode methods map those nullable fields
 * to 0. The WorkoutType enum is compared by identity.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

/**
 * Summary of a single workout.
 */
public final class WorkoutSummary2 {
  public final Duration duration;
  public final Distance distance;
  public final WorkoutEvent workoutId;
  public final ZonedDateTime date;
  public final WorkoutType workoutType;
  public final TrainingProgramInfo trainingProgramInfo;

  public final boolean isInCloud;

  /**
   * A null in any checked parameter throws before any field is set. trainingProgramInfo is not
   * checked.
   */
  public WorkoutSummary2(WorkoutEvent workoutId, ZonedDateTime date, Distance distance, Duration duration, boolean isInCloud, WorkoutType workoutType, TrainingProgramInfo trainingProgramInfo) {
    Intrinsics.checkNotNullParameter(workoutId, "workoutId");
    Intrinsics.checkNotNullParameter(date, "date");
    Intrinsics.checkNotNullParameter(distance, "distance");
    Intrinsics.checkNotNullParameter(duration, "duration");
    Intrinsics.checkNotNullParameter(workoutType, "workoutType");

    this.workoutId = workoutId;
    this.date = date;
    this.distance = distance;
    this.duration = duration;
    this.isInCloud = isInCloud;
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

  public final WorkoutEvent getWorkoutId() {
    return this.workoutId;
  }

  /**
   * Fields are compared one by one with areEqual, which treats two nulls as equal. This matters
   * only for trainingProgramInfo.
   */
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof WorkoutSummary2)) {
      return false;
    }
    WorkoutSummary2 other = (WorkoutSummary2) object;
    if (!Intrinsics.areEqual(workoutId, other.workoutId)) {
      return false;
    }
    if (!Intrinsics.areEqual(date, other.date)) {
      return false;
    }
    if (!Intrinsics.areEqual(distance, other.distance)) {
      return false;
    }
    if (!Intrinsics.areEqual(duration, other.duration)) {
      return false;
    }
    // Two summaries that differ only in isInCloud are unequal.
    if (isInCloud != other.isInCloud) {
      return false;
    }
    // Enum constants are singletons, so a reference comparison is enough.
    if (workoutType != other.workoutType) {
      return false;
    }
    if (!Intrinsics.areEqual(trainingProgramInfo, other.trainingProgramInfo)) {
      return false;
    }
    return true;
  }


  public final WorkoutType getWorkoutType() {
    return this.workoutType;
  }

  public final boolean isInCloud() {
    return this.isInCloud;
  }

  @Override
  public int hashCode() {
    // Folds the same fields that equals compares, using multiplier 31, so equal objects get equal
    // hashes. Int overflow simply wraps. For example, with running value r, the flag step gives
    // 31r+1 when isInCloud is true and 31r when it is false.
    int result = workoutId.hashCode();
    result = result * 31 + date.hashCode();
    result = result * 31 + distance.hashCode();
    result = result * 31 + duration.hashCode();
    result = result * 31 + (isInCloud ? 1 : 0);
    result = result * 31 + workoutType.hashCode();
    // A null program info contributes 0, which matches equals treating two nulls as equal.
    result = result * 31 + (trainingProgramInfo == null ? 0 : trainingProgramInfo.hashCode());
    return result;
  }

  public String toString() {
    // The text starts with WorkoutSummary( rather than the class name and lists fields in
    // constructor order.
    return "WorkoutSummary(workoutId=" + workoutId + ", date=" + date + ", distance="
        + distance + ", duration=" + duration + ", isInCloud="
        + isInCloud + ", workoutType=" + workoutType
        + ", trainingProgramInfo="
        + trainingProgramInfo + ")";
  }

  /**
   * Program details attached to a summary. The enrollment id and title are required, while the two
   * timestamps may be null.
   */
  public static final class TrainingProgramInfo {
    public final TrainingProgramEnrollmentId enrollmentId;
    public final String title;
    public final ZonedDateTime unenrolledAt;
    public final ZonedDateTime completedAt;

    public TrainingProgramInfo(TrainingProgramEnrollmentId enrollmentId, String title, ZonedDateTime unenrolledAt,
        ZonedDateTime completedAt) {
      // The check names are the longer names used in toString, so a null argument is reported as
      // trainingProgramEnrollmentId or trainingProgramTitle.
      Intrinsics.checkNotNullParameter(enrollmentId, "trainingProgramEnrollmentId");
      Intrinsics.checkNotNullParameter(title, "trainingProgramTitle");
      this.enrollmentId = enrollmentId;
      this.title = title;
      this.unenrolledAt = unenrolledAt;
      this.completedAt = completedAt;
    }

    public final TrainingProgramEnrollmentId getEnrollmentId() {
      return this.enrollmentId;
    }

    public final String getTitle() {
      return this.title;
    }

    /**
     * Two infos whose timestamps are both null are equal if the id and title match.
     */
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (!(object instanceof TrainingProgramInfo)) {
        return false;
      }
      TrainingProgramInfo other = (TrainingProgramInfo) object;
      if (!Intrinsics.areEqual(enrollmentId, other.enrollmentId)) {
        return false;
      }
      if (!Intrinsics.areEqual(title, other.title)) {
        return false;
      }
      if (!Intrinsics.areEqual(unenrolledAt, other.unenrolledAt)) {
        return false;
      }
      if (!Intrinsics.areEqual(completedAt, other.completedAt)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The same fold as the outer hashCode, with each null timestamp adding 0. For example, if
      // both timestamps are null, the result is 961 times the id hash plus 31 times the title
      // hash.
      int result = enrollmentId.hashCode();
      result = result * 31 + title.hashCode();
      result = result * 31 + (unenrolledAt == null ? 0 : unenrolledAt.hashCode());
      result = result * 31 + (completedAt == null ? 0 : completedAt.hashCode());
      return result;
    }

    public String toString() {
      return "TrainingProgramInfo(trainingProgramEnrollmentId=" + enrollmentId
          + ", trainingProgramTitle=" + title + ", unenrolledAt="
          + unenrolledAt + ", completedAt=" + completedAt + ")";
    }
  }

  /**
   * Reordering these constants changes their ordinal() values and their compareTo results.
   */
  public enum WorkoutType {
    Time,
    Distance,
    Free,
    Interval,
    Manual;
  }
}
