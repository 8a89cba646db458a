/*
 * Holds the weekly schedule sent when enrolling; it has value equality over that one list and maps
 * to a JSON object with a single "weekly_schedule" key.
 */
package pelsanor.connect.web.api.training.programs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pelsanor.connect.web.api.training.WeeklyScheduleElement;

@JsonClass(generateAdapter = true)
public final class EnrollRequestBody {
  public final List<WeeklyScheduleElement> weeklySchedule;

  /**
   * No null check is made, so the schedule may be null, which is what the adapter passes when the
   * key is absent.
   */
  public EnrollRequestBody(@Json(name = "weekly_schedule")List<WeeklyScheduleElement> weeklySchedule) {

    this.weeklySchedule = weeklySchedule;
  }

  public final List<WeeklyScheduleElement> getWeeklySchedule() {
    return this.weeklySchedule;
  }

  public final EnrollRequestBody copy(@Json(name = "weekly_schedule")List<WeeklyScheduleElement> weeklySchedule) {
    return new EnrollRequestBody(weeklySchedule);
  }

  @Override
  public boolean equals(Object other) {
    // Identical references return true at once; otherwise only the schedules are compared, and two
    // null schedules count as equal.
    if(this != other) {
      if(!(other instanceof EnrollRequestBody)) {
        return false;
      }

      EnrollRequestBody body = (EnrollRequestBody)other;
      if(!Intrinsics.areEqual(this.weeklySchedule, body.weeklySchedule)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hash;
    // A null schedule hashes to 0, in line with equals.
    if(this.weeklySchedule == null) {
      hash = 0;
    } else {
      hash = this.weeklySchedule.hashCode();
    }

    return hash;
  }

  @Override
  public String toString() {
    return "EnrollRequestBody(weeklySchedule=" + this.weeklySchedule + ")";
  }
}
