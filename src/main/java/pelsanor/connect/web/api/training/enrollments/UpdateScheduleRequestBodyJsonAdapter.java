/*
 * Maps UpdateScheduleRequestBody to and from a JSON object with the single key weekly_schedule.
 * Unlike the other adapters here, reading performs no null or presence checks, so an absent or
 * null weekly_schedule produces a body whose list is null. Writing always emits the key, and each
 * list item is handled by Moshi's adapter for WeeklyScheduleElement.
 */
package pelsanor.connect.web.api.training.enrollments;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import pelsanor.connect.web.api.training.WeeklyScheduleElement;
import kotlin.collections.SetsKt;

/**
 * Handles (de-)serialization of [UpdateScheduleRequestBody] values.
 */
public final class UpdateScheduleRequestBodyJsonAdapter extends JsonAdapter<UpdateScheduleRequestBody> {

  public final JsonReader.Options options;

  public final JsonAdapter<List<WeeklyScheduleElement>> weeklyScheduleAdapter;

  public UpdateScheduleRequestBodyJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("weekly_schedule");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"weekly_schedule\")");
    this.options = options;
    // A parameterized List type is needed so that Moshi decodes each item with the
    // WeeklyScheduleElement adapter.
    JsonAdapter weeklyScheduleAdapter = moshi.adapter(Types.newParameterizedType(List.class,
        WeeklyScheduleElement.class), SetsKt.emptySet(),
        "weeklySchedule");

    Intrinsics.checkNotNullExpressionValue(weeklyScheduleAdapter, "moshi.adapter(Types.newP…ySet(), \"weeklySchedule\")");
    this.weeklyScheduleAdapter = weeklyScheduleAdapter;
  }

  @Override
  public UpdateScheduleRequestBody fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    List<WeeklyScheduleElement> weeklySchedule = null;
    while (reader.hasNext()) {
      int i = reader.selectName(this.options);
      // A result of -1 means an unknown name, which is skipped with its value; 0 is
      // weekly_schedule, and a repeated key keeps its last value.
      if (i != -1) {
        if (i != 0) {
          continue;
        }
        weeklySchedule = this.weeklyScheduleAdapter.fromJson(reader);
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Example: both {} and {"weekly_schedule":null} yield a body with a null list, because nothing
    // above rejects either case.
    return new UpdateScheduleRequestBody(
        weeklySchedule);
  }

  @Override
  public void toJson(JsonWriter writer, UpdateScheduleRequestBody request) throws IOException{
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null body throws NullPointerException; wrap the adapter in nullSafe() to allow null.
    Objects.requireNonNull(request, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("weekly_schedule");
    this.weeklyScheduleAdapter.toJson(writer, request.getWeeklySchedule());
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(47);
    sb.append("GeneratedJsonAdapter(");
    sb.append("UpdateScheduleRequestBody");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
