package pelsanor.connect.web.api.training.enrollments;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;
import unnamed.TrainingProgramElementId;

/**
 * One element of an enrollment. The JSON key "id" fills elementId. title and trainingPlan are
 * required, and order is a primitive, so it always has a value.
 */
@JsonClass(generateAdapter = true)
public final class TrainingProgramEnrollmentElement {

  public final TrainingProgramElementId elementId;

  public final String title;

  public final int order;

  public final Double minDurationSeconds;

  public final Double maxDurationSeconds;

  public final TrainingPlan trainingPlan;

  public TrainingProgramEnrollmentElement(
      @Json(name = "id") final TrainingProgramElementId elementId,
      @Json(name = "title") final String title,
      @Json(name = "order") final int order,
      @Json(name = "min_duration_seconds") final Double minDurationSeconds,
      @Json(name = "max_duration_seconds") final Double maxDurationSeconds,
      @Json(name = "training_plan") final TrainingPlan trainingPlan) {
    Intrinsics.checkNotNullParameter(elementId, "elementId");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
    this.elementId = elementId;
    this.title = title;
    this.order = order;
    // Either bound may be null. The two are not checked against each other here, so min may exceed
    // max.
    this.minDurationSeconds = minDurationSeconds;
    this.maxDurationSeconds = maxDurationSeconds;
    this.trainingPlan = trainingPlan;
  }

  /**
   * Gets the identifier of the training program enrollment element.
   *
   * @return the identifier
   */
  public final TrainingProgramElementId getElementId() {
    return this.elementId;
  }

  /**
   * Gets the max total duration of the element, or `null` if not specified.
   *
   * @return the maximum expected duration
   */
  public final Double getMaxDurationSeconds() {
    return this.maxDurationSeconds;
  }

  /**
   * Gets the min total duration of the element, or `null` if not specified.
   *
   * @return the minimum expected duration
   */
  public final Double getMinDurationSeconds() {
    return this.minDurationSeconds;
  }

  /**
   * Gets the order of the training program enrollment element.
   *
   * @return the order
   */
  public final int getOrder() {
    return this.order;
  }

  /**
   * Gets the title of the training program enrollment element.
   *
   * @return the title
   */
  public final String getTitle() {
    return this.title;
  }

  /**
   * Gets the nested training plan representing this element.
   *
   * @return the training plan
   */
  public final TrainingPlan getTrainingPlan() {
    return this.trainingPlan;
  }
}
