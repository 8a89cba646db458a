/*
 * Immutable description of a training program read from JSON: id, title, plan count, description,
 * an SVG string, optional cover images and its coaches. TrainingProgramJsonAdapter builds it from
 * the JSON keys named in the constructor's @Json annotations and writes the getters back under
 * those keys.
 */
package pelsanor.connect.web.api.training.programs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import unnamed.TrainingProgramId;
import kotlin.jvm.internal.Intrinsics;

import pelsanor.connect.web.api.training.coaches.Coach;

@JsonClass(generateAdapter = true)
public final class TrainingProgram {
  public final String coverUrl;
  /**
   * The list passed in is stored as given, not copied.
   */
  public final List<Coach> coaches;
  public final String previewCover;
  public final String description;
  public final String programSvg;
  public final String title;
  /**
   * A primitive int, so there is no null or absent state; the adapter must supply a value.
   */
  public final int trainingPlanCount;
  public final TrainingProgramId id;

  /**
   * id, title, description, programSvg and coaches are rejected with an exception when null;
   * coverUrl and previewCover are not checked and may be null.
   */
  public TrainingProgram(@Json(name = "id")TrainingProgramId id, @Json(name = "title")String title, @Json(name = "training_plan_count")int trainingPlanCount, @Json(name = "description")String description, @Json(name = "program_svg")String programSvg, @Json(name = "cover_url")String coverUrl, @Json(name = "preview_cover")String previewCover, @Json(name = "coaches")List<Coach> coaches) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(programSvg, "programSvg");
    Intrinsics.checkNotNullParameter(coaches, "coaches");

    this.id = id;
    this.title = title;
    this.trainingPlanCount = trainingPlanCount;
    this.description = description;
    this.programSvg = programSvg;
    this.coverUrl = coverUrl;
    this.previewCover = previewCover;
    this.coaches = coaches;
  }

  public final List<Coach> getCoaches() {
    return this.coaches;
  }

  public final String getCoverUrl() {
    return this.coverUrl;
  }

  public final String getDescription() {
    return this.description;
  }

  public final TrainingProgramId getId() {
    return this.id;
  }

  public final String getPreviewCover() {
    return this.previewCover;
  }

  public final String getProgramSvg() {
    return this.programSvg;
  }

  public final String getTitle() {
    return this.title;
  }

  public final int getTrainingPlanCount() {
    return this.trainingPlanCount;
  }
}
