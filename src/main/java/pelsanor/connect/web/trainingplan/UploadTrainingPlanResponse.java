/*
 * Immutable value wrapping one non-null string read from the JSON key id.
 * @JsonClass(generateAdapter = true) makes Moshi use the matching
 * UploadTrainingPlanResponseJsonAdapter for it, and equality, hashing and the text form all depend
 * on that string alone.
 */
package pelsanor.connect.web.trainingplan;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
    generateAdapter = true
)
public final class UploadTrainingPlanResponse {
  public final String remoteIdValue;

  /**
   * Null is refused here, so remoteIdValue is never null and hashCode can call it without a check.
   */
  public UploadTrainingPlanResponse(@Json(
      name = "id"
  ) String remoteIdValue) {
    Intrinsics.checkNotNullParameter(remoteIdValue, "remoteIdValue");
    this.remoteIdValue = remoteIdValue;
  }

  public final String getRemoteIdValue() {
    return this.remoteIdValue;
  }

  /**
   * Returns a new instance instead of changing this one, with the same null check as the
   * constructor.
   */
  public final UploadTrainingPlanResponse copy(@Json(
      name = "id"
  ) String remoteIdValue) {
    Intrinsics.checkNotNullParameter(remoteIdValue, "remoteIdValue");
    return new UploadTrainingPlanResponse(remoteIdValue);
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof UploadTrainingPlanResponse)) {
      return false;
    } else {
      UploadTrainingPlanResponse response = (UploadTrainingPlanResponse) other;
      return Intrinsics.areEqual(this.remoteIdValue, response.remoteIdValue);
    }
  }

  @Override
  public int hashCode() {
    return this.remoteIdValue.hashCode();
  }

  @Override
  public String toString() {
    return "UploadTrainingPlanResponse(remoteIdValue=" + this.remoteIdValue + ")";
  }
}
