/*
 * Reads and writes EnrollRequestBody as a JSON object. The constructor asks Moshi once for a list
 * adapter of WeeklyScheduleElement and keeps it with a one-name Options table. fromJson walks the
 * object's keys, hands the "weekly_schedule" value to that list adapter and skips every other key,
 * and toJson writes the same key back.
 */
package pelsanor.connect.web.api.training.programs;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import pelsanor.connect.web.api.training.WeeklyScheduleElement;
import kotlin.collections.SetsKt;

public final class EnrollRequestBodyJsonAdapter extends JsonAdapter<EnrollRequestBody> {
  public final JsonReader.Options options;
  public final JsonAdapter<List<WeeklyScheduleElement>> weeklyScheduleAdapter;

  public EnrollRequestBodyJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("weekly_schedule");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"weekly_schedule\")");
    this.options = options;
    // The List<WeeklyScheduleElement> type is built at runtime, since a class literal cannot carry
    // the element type.
    JsonAdapter<List<WeeklyScheduleElement>> adapter = moshi.adapter(Types.newParameterizedType(List.class, WeeklyScheduleElement.class), SetsKt.emptySet(), "weeklySchedule");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…ySet(), \"weeklySchedule\")");
    this.weeklyScheduleAdapter = adapter;
  }

  @Override
  public EnrollRequestBody fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Stays null if the key never appears, and that null goes straight into the constructor; a
    // repeated key overwrites the earlier value.
    List<WeeklyScheduleElement> list = null;

    while(reader.hasNext()) {
      int index = reader.selectName(this.options);
      if(index != -1) {
        if(index != 0) {
          continue;
        }

        list = this.weeklyScheduleAdapter.fromJson(reader);
        continue;
      }

      // selectName gave -1, so the name was not "weekly_schedule"; both name and value must be
      // consumed so the reader reaches the next key.
      reader.skipName();
      reader.skipValue();
    }

    reader.endObject();
    return new EnrollRequestBody(list);
  }

  @Override
  public void toJson(JsonWriter writer, EnrollRequestBody value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("weekly_schedule");
    this.weeklyScheduleAdapter.toJson(writer, value_.getWeeklySchedule());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 39 is the exact length: 21 for the prefix, 17 for "EnrollRequestBody" and 1 for the
    // closing parenthesis.
    String result = new StringBuilder(39).append("GeneratedJsonAdapter(").append("EnrollRequestBody").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
