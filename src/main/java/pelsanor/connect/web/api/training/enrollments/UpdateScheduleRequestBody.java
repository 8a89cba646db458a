/*
 * Carries the weekly schedule sent when updating an enrollment, with value semantics: two bodies
 * are equal when their schedule lists are equal, and a null list is allowed throughout.
 */
package pelsanor.connect.web.api.training.enrollments;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pelsanor.connect.web.api.training.WeeklyScheduleElement;

/**
 * Request body for updating an enrollment's weekly schedule.
 *
 * @property weeklySchedule The weekly training schedule to apply.
 */
@JsonClass(generateAdapter = true)
public final class UpdateScheduleRequestBody {
  /**
   * May be null; the constructor stores the given list reference as it is, without checking it.
   */
  public final List<WeeklyScheduleElement> weeklySchedule;

  public UpdateScheduleRequestBody(
      @Json(name = "weekly_schedule") List<WeeklyScheduleElement> weeklySchedule) {
    this.weeklySchedule = weeklySchedule;
  }

  public final List<WeeklyScheduleElement> getWeeklySchedule() {
    return this.weeklySchedule;
  }

  /**
   * Returns a new body holding the given list and leaves the current instance unchanged.
   */
  public final UpdateScheduleRequestBody copy(@Json(name = "weekly_schedule") List<WeeklyScheduleElement> weeklySchedule) {
    return new UpdateScheduleRequestBody(weeklySchedule);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UpdateScheduleRequestBody)) {
      return false;
    }
    UpdateScheduleRequestBody updateScheduleRequestBody = (UpdateScheduleRequestBody) o;
    return Intrinsics.areEqual(this.weeklySchedule, updateScheduleRequestBody.weeklySchedule);
  }

  @Override
  public int hashCode() {
    List<WeeklyScheduleElement> list = this.weeklySchedule;
    // A null schedule hashes to 0, which stays consistent with equals treating two null schedules
    // as equal.
    return list == null ? 0 : list.hashCode();
  }

  @Override
  public String toString() {
    return "UpdateScheduleRequestBody(weeklySchedule=" + this.weeklySchedule + ')';
  }
}
