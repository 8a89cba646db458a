/*
 * Describes one entry of a program: its own id, the referenced remote plan id, a title, its
 * position and an optional minimum and maximum duration in seconds. It has value semantics, with
 * equals and hashCode both covering all six fields, and copy builds a fresh instance from explicit
 * arguments. TrainingProgramElementJsonAdapter maps it to and from a JSON object keyed by the
 * @Json names.
 */
package pelsanor.connect.web.api.training.programs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import unnamed.RemotePlanId;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TrainingProgramElement {
  public final String id;
  /**
   * Boxed Long, so a missing duration (null) stays distinct from a duration of 0; the same holds
   * for minDurationSeconds.
   */
  public final Long maxDurationSeconds;
  public final Long minDurationSeconds;
  public final int order;
  public final RemotePlanId trainingPlanId;
  public final String title;

  /**
   * Only id and title are checked for null; trainingPlanId and both durations may be null.
   */
  public TrainingProgramElement(@Json(name = "id")String id, @Json(name = "training_plan_id")RemotePlanId trainingPlanId, @Json(name = "title")String title, @Json(name = "order")int order, @Json(name = "min_duration_seconds")Long minDurationSeconds, @Json(name = "max_duration_seconds")Long maxDurationSeconds) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    this.id = id;
    this.trainingPlanId = trainingPlanId;
    this.title = title;
    this.order = order;
    this.minDurationSeconds = minDurationSeconds;
    this.maxDurationSeconds = maxDurationSeconds;
  }

  public final String getId() {
    return this.id;
  }

  public final Long getMaxDurationSeconds() {
    return this.maxDurationSeconds;
  }

  public final Long getMinDurationSeconds() {
    return this.minDurationSeconds;
  }

  /**
   * Every value must be passed, and none falls back to this instance's fields; a null id or title
   * fails here before the constructor runs.
   */
  public final TrainingProgramElement copy(@Json(name = "id")String id, @Json(name = "training_plan_id")RemotePlanId trainingPlanId, @Json(name = "title")String title, @Json(name = "order")int order, @Json(name = "min_duration_seconds")Long minDurationSeconds, @Json(name = "max_duration_seconds")Long maxDurationSeconds) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    return new TrainingProgramElement(id, trainingPlanId, title, order, minDurationSeconds, maxDurationSeconds);
  }

  public final int getOrder() {
    return this.order;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override
  public boolean equals(Object other) {
    // Fields are compared in constructor order; order uses !=, the rest Intrinsics.areEqual, under
    // which two nulls are equal.
    if(this != other) {
      if(!(other instanceof TrainingProgramElement)) {
        return false;
      }

      TrainingProgramElement element = (TrainingProgramElement)other;
      if(!Intrinsics.areEqual(this.id, element.id)) {
        return false;
      }

      if(!Intrinsics.areEqual(this.trainingPlanId, element.trainingPlanId)) {
        return false;
      }

      if(!Intrinsics.areEqual(this.title, element.title)) {
        return false;
      }

      if(this.order != element.order) {
        return false;
      }

      if(!Intrinsics.areEqual(this.minDurationSeconds, element.minDurationSeconds)) {
        return false;
      }

      if(!Intrinsics.areEqual(this.maxDurationSeconds, element.maxDurationSeconds)) {
        return false;
      }
    }

    return true;
  }

  public final RemotePlanId getTrainingPlanId() {
    return this.trainingPlanId;
  }

  @Override
  public int hashCode() {
    // id and title are hashed without null checks, relying on the constructor's checks.
    int hash = this.id.hashCode() * 31;
    int planIdHash;
    if(this.trainingPlanId == null) {
      planIdHash = 0;
    } else {
      planIdHash = this.trainingPlanId.hashCode();
    }

    // Each step multiplies the running hash by 31 and adds the next field's hash, nulls counting
    // as 0: with only trainingPlanId null this gives
    // ((((h(id)*31+0)*31+h(title))*31+order)*31+h(min))*31+h(max), and int overflow wraps
    // silently.
    hash = (((hash + planIdHash) * 31 + this.title.hashCode()) * 31 + this.order) * 31;
    int minHash;
    if(this.minDurationSeconds == null) {
      minHash = 0;
    } else {
      minHash = this.minDurationSeconds.hashCode();
    }

    hash = (hash + minHash) * 31;
    int maxHash = 0;
    if(this.maxDurationSeconds != null) {
      maxHash = this.maxDurationSeconds.hashCode();
    }

    return hash + maxHash;
  }

  @Override
  public String toString() {
    return "TrainingProgramElement(id=" + this.id + ", trainingPlanId=" + this.trainingPlanId + ", title=" + this.title + ", order=" + this.order + ", minDurationSeconds=" + this.minDurationSeconds + ", maxDurationSeconds=" + this.maxDurationSeconds + ")";
  }
}
