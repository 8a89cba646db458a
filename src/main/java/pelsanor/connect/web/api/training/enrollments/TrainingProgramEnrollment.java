/*
 * Holds one enrollment in a training program as an immutable value, together with its nested
 * Progress and Progress.ElementExecution types. Each constructor parameter carries the snake_case
 * JSON key it maps to, and TrainingProgramEnrollmentJsonAdapter reads and writes the outer type by
 * calling the constructor and the getters. The constructor and copy reject null for every
 * reference field except unenrolledAt and weeklySchedule. equals and hashCode cover all seven
 * fields, so two enrollments match only when every field does.
 */
package pelsanor.connect.web.api.training.enrollments;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.time.ZonedDateTime;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.TrainingProgramElementId;
import unnamed.TrainingProgramEnrollmentId;
import unnamed.TrainingProgramId;

import pelsanor.connect.web.api.training.WeeklyScheduleElement;
import pelsanor.connect.web.api.training.programs.TrainingProgram;

/**
 * Marks the type for Moshi's adapter-class lookup by name, so TrainingProgramEnrollmentJsonAdapter
 * is used rather than reflection.
 */
@JsonClass(generateAdapter = true)
public final class TrainingProgramEnrollment {

  public final TrainingProgramEnrollmentId id;

  public final TrainingProgramId trainingProgramId;

  public final ZonedDateTime createdAt;

  /**
   * May be null. The constructor leaves this field and weeklySchedule unchecked.
   */
  public final ZonedDateTime unenrolledAt;

  public final Progress progress;

  public final TrainingProgram trainingProgram;

  /**
   * The list reference is stored as passed, with no copy made. Any later change to the caller's
   * list shows through this object.
   */
  public final List<WeeklyScheduleElement> weeklySchedule;

  /**
   * Instantiates a new training program enrollment.
   */
  public TrainingProgramEnrollment(
      @Json(name = "id") final TrainingProgramEnrollmentId id,
      @Json(name = "training_program_id") final TrainingProgramId trainingProgramId,
      @Json(name = "created_at") final ZonedDateTime createdAt,
      @Json(name = "unenrolled_at") final ZonedDateTime unenrolledAt,
      @Json(name = "progress") final Progress progress,
      @Json(name = "training_program") final TrainingProgram trainingProgram,
      @Json(name = "weekly_schedule") final List<WeeklyScheduleElement>
          weeklySchedule) {
    // All checks run before any field is assigned. A null required argument therefore throws
    // before an object exists.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(trainingProgramId, "trainingProgramId");
    Intrinsics.checkNotNullParameter(createdAt, "createdAt");
    Intrinsics.checkNotNullParameter(progress, "progress");
    Intrinsics.checkNotNullParameter(trainingProgram, "trainingProgram");
    this.id = id;
    this.trainingProgramId = trainingProgramId;
    this.createdAt = createdAt;
    this.unenrolledAt = unenrolledAt;
    this.progress = progress;
    this.trainingProgram = trainingProgram;
    this.weeklySchedule = weeklySchedule;
  }

  /**
   * Gets the identifier of the enrollment.
   *
   * @return the identifier
   */
  public final TrainingProgramEnrollmentId getId() {
    return this.id;
  }

  /**
   * Gets the identifier of the training program for a specific enrollment.
   *
   * @return the identifier
   */
  public final TrainingProgramId getTrainingProgramId() {
    return this.trainingProgramId;
  }

  /**
   * Gets the time at which the enrollment was created.
   *
   * @return the date and time
   */
  public final ZonedDateTime getCreatedAt() {
    return this.createdAt;
  }

  /**
   * Gets the time at which the user unenrolled in the enrollment.
   *
   * @return the date and time
   */
  public final ZonedDateTime getUnenrolledAt() {
    return this.unenrolledAt;
  }

  /**
   * Gets the progress of the user in the enrollment.
   *
   * @return the sequence progress
   */
  public final Progress getProgress() {
    return this.progress;
  }

  /**
   * Gets the training the user enrolled.
   *
   * @return the training
   */
  public final TrainingProgram getTrainingProgram() {
    return this.trainingProgram;
  }

  /**
   * Gets the optional schedule associated with this enrollment. Can be `null`.
   *
   * @return the weekly schedule entries
   */
  public final List<WeeklyScheduleElement> getWeeklySchedule() {
    return this.weeklySchedule;
  }

  /**
   * Instantiates a new copy of the {@link TrainingProgramEnrollment} object.
   */
  public final TrainingProgramEnrollment copy(
      @Json(name = "id") final TrainingProgramEnrollmentId id,
      @Json(name = "training_program_id") final TrainingProgramId trainingProgramId,
      @Json(name = "created_at") final ZonedDateTime createdAt,
      @Json(name = "unenrolled_at") final ZonedDateTime unenrolledAt,
      @Json(name = "progress") final Progress progress,
      @Json(name = "training_program") final TrainingProgram trainingProgram,
      @Json(name = "weekly_schedule") final List<WeeklyScheduleElement>
          weeklySchedule) {
    // Every field must be passed explicitly; nothing defaults to this instance's values. To change
    // one field, pass the current values for the rest. The constructor repeats these checks.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(trainingProgramId, "trainingProgramId");
    Intrinsics.checkNotNullParameter(createdAt, "createdAt");
    Intrinsics.checkNotNullParameter(progress, "progress");
    Intrinsics.checkNotNullParameter(trainingProgram, "trainingProgram");
    return new TrainingProgramEnrollment(id, trainingProgramId, createdAt, unenrolledAt,
        progress, trainingProgram, weeklySchedule);
  }

  /**
   * Returns a string representation of this {@link TrainingProgramEnrollment} object.
   */
  @Override
  public String toString() {
    // 256 is only an initial capacity. The builder grows when the nested program or progress
    // prints longer.
    StringBuilder returner = new StringBuilder(256);
    returner.append("TrainingProgramEnrollment(id=");
    // Appending a null field prints the text "null". An enrollment without an unenrolment time
    // therefore shows "unenrolledAt=null".
    returner.append(this.id);
    returner.append(", trainingProgramId=");
    returner.append(this.trainingProgramId);
    returner.append(", createdAt=");
    returner.append(this.createdAt);
    returner.append(", unenrolledAt=");
    returner.append(this.unenrolledAt);
    returner.append(", progress=");
    returner.append(this.progress);
    returner.append(", trainingProgram=");
    returner.append(this.trainingProgram);
    returner.append(", weeklySchedule=");
    returner.append(this.weeklySchedule);
    returner.append(')');
    return returner.toString();
  }

  /**
   * Computes the hash value of this {@link TrainingProgramEnrollment} object.
   *
   * @return the hash value
   */
  @Override
  public int hashCode() {
    // Uses the usual multiply-by-31 fold, and int overflow wraps silently. Example: with hashes 1,
    // 2 and 3 for id, trainingProgramId and createdAt, the fold gives 1*31+2 = 33, then 33*31+3 =
    // 1026. A null unenrolledAt then gives 1026*31 = 31806.
    int returner = this.id.hashCode();
    returner = returner * 31 + this.trainingProgramId.hashCode();
    returner = returner * 31 + this.createdAt.hashCode();
    // A null nullable field contributes 0, the same as a value whose hash is 0. equals still tells
    // the two cases apart.
    if (this.unenrolledAt == null) {
      returner *= 31;
    } else {
      returner = returner * 31 + this.unenrolledAt.hashCode();
    }
    returner = returner * 31 + this.progress.hashCode();
    returner = returner * 31 + this.trainingProgram.hashCode();
    if (this.weeklySchedule == null) {
      returner *= 31;
    } else {
      returner = returner * 31 + this.weeklySchedule.hashCode();
    }
    return returner;
  }

  /**
   * Compares this {@link TrainingProgramEnrollment} object with {@code other}.
   *
   * @param other the other object
   * @return `true` if this object is equal to {@code other}
   */
  @Override
  public boolean equals(final Object other) {
    // Same-reference shortcut that skips the field comparisons.
    if (this == other) {
      return true;
    }
    if (!(other instanceof TrainingProgramEnrollment)) {
      return false;
    }
    TrainingProgramEnrollment returner = (TrainingProgramEnrollment)other;
    // Intrinsics.areEqual treats two nulls as equal and a null versus non-null as unequal;
    // otherwise it calls equals. Fields are compared in declaration order, and the first
    // difference ends the check.
    if (!Intrinsics.areEqual(this.id, returner.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.trainingProgramId, returner.trainingProgramId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.createdAt, returner.createdAt)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.unenrolledAt, returner.unenrolledAt)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.progress, returner.progress)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.trainingProgram, returner.trainingProgram)) {
      return false;
    }
    // For a List this means the same elements in the same order, so a reordered schedule is
    // unequal.
    return Intrinsics.areEqual(this.weeklySchedule, returner.weeklySchedule);
  }

  /**
   * Tracks how far the enrollment has got. Only elementExecutions is checked for null; completedAt
   * may be null, and both counts are stored as given.
   */
  @JsonClass(generateAdapter = true)
  public static final class Progress {

    public final ZonedDateTime completedAt;

    public final int completedElementCount;

    public final int totalElementCount;

    public final List<ElementExecution> elementExecutions;

    /**
     * Both counts are primitive ints, so a Progress can never hold a null count.
     */
    public Progress(
        @Json(name = "completed_at") final ZonedDateTime completedAt,

        @Json(name = "completed_element_count") final int completedElementCount,
        @Json(name = "total_element_count") final int totalElementCount,
        @Json(name = "element_executions") final List<ElementExecution>
            elementExecutions) {
      // This is the only null check in Progress. A null completedAt is accepted.
      Intrinsics.checkNotNullParameter(elementExecutions, "elementExecutions");
      this.completedAt = completedAt;
      this.completedElementCount = completedElementCount;
      this.totalElementCount = totalElementCount;
      this.elementExecutions = elementExecutions;
    }

    public final ZonedDateTime getCompletedAt() {
      return this.completedAt;
    }

    public final int getCompletedElementCount() {
      return this.completedElementCount;
    }

    public final List<ElementExecution> getElementExecutions() {
      return this.elementExecutions;
    }

    public final int getTotalElementCount() {
      return this.totalElementCount;
    }

    /**
     * Records one execution of a program element. All three of its fields are required.
     */
    @JsonClass(generateAdapter = true)
    public static final class ElementExecution {

      public final String id;

      public final TrainingProgramElementId elementId;

      /**
       * Filled from the JSON key "created_at", as the constructor annotation says, not from a key
       * named after the field.
       */
      public final ZonedDateTime executedAt;

      public ElementExecution(
          @Json(name = "id") final String id,
          @Json(name = "training_program_element_id") final
          TrainingProgramElementId elementId,
          @Json(name = "created_at") final ZonedDateTime executedAt) {
        // id, elementId and executedAt are each rejected when null, in that order.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(elementId, "elementId");
        Intrinsics.checkNotNullParameter(executedAt, "executedAt");
        this.id = id;
        this.elementId = elementId;
        this.executedAt = executedAt;
      }

      public final TrainingProgramElementId getElementId() {
        return this.elementId;
      }

      /**
       * Gets the time at which the element execution happened.
       *
       * @return the date and time
       */
      public final ZonedDateTime getExecutedAt() {
        return this.executedAt;
      }

      public final String getId() {
        return this.id;
      }
    }
  }
}
