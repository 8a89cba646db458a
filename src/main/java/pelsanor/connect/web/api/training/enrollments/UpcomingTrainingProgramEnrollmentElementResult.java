package pelsanor.connect.web.api.training.enrollments;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * The upcoming element of an enrollment together with the enrollment's progress.
 *
 * @property element The upcoming element, if any.
 * @property progress A snapshot of the current enrollment's execution progress relative to its
 *    program.
 */
@JsonClass(generateAdapter = true)
public final class UpcomingTrainingProgramEnrollmentElementResult {
  /**
   * element can be null, meaning there is no upcoming element. Neither the constructor nor the
   * adapter checks it.
   */
  public final TrainingProgramEnrollmentElement element;

  public final TrainingProgramEnrollment.Progress progress;

  public UpcomingTrainingProgramEnrollmentElementResult(
      @Json(name = "element") TrainingProgramEnrollmentElement element,
      @Json(name = "progress") TrainingProgramEnrollment.Progress progress) {
    // Only progress is required. A null progress fails here, before any field is assigned.
    Intrinsics.checkNotNullParameter(progress, "progress");
    this.element = element;
    this.progress = progress;
  }

  public final TrainingProgramEnrollmentElement getElement() {
    return this.element;
  }

  public final TrainingProgramEnrollment.Progress getProgress() {
    return this.progress;
  }
}
