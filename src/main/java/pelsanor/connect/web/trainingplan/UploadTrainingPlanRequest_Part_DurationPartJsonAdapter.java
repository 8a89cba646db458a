/*
 * Converts a timed part of an upload request between a JSON object and
 * UploadTrainingPlanRequest.Part.DurationPart, using the single required key
 * duration_milliseconds. The constructor prepares the name table and the long adapter. fromJson
 * loops over the keys, skipping unknown ones and rejecting null, and throws after the object
 * closes if the duration never appeared. toJson writes the key back from getDurationMilliseconds.
 */
package pelsanor.connect.web.trainingplan;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class UploadTrainingPlanRequest_Part_DurationPartJsonAdapter
      extends JsonAdapter<UploadTrainingPlanRequest.Part.DurationPart> {
  /**
   * The one entry maps duration_milliseconds to index 0; every other key comes back as -1.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Long> durationMillisecondsAdapter;

  public UploadTrainingPlanRequest_Part_DurationPartJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("duration_milliseconds");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"duration_milliseconds\")");
    this.options = options;

    // The value is a whole number of milliseconds, so 90 seconds is 90000. Whether a number with a
    // fractional part is accepted is left to the long adapter.
    JsonAdapter<Long> durationMillisecondsAdapter = moshi.adapter(Long.TYPE, Collections.emptySet(),
          "durationMilliseconds");
    Intrinsics.checkNotNullExpressionValue(durationMillisecondsAdapter, "moshi.adapter(Long::clas…  \"durationMilliseconds\")");
    this.durationMillisecondsAdapter = durationMillisecondsAdapter;
  }

  @Override
  public UploadTrainingPlanRequest.Part.DurationPart fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    Long durationMilliseconds = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Both the unmatched name and its value are consumed here, so nested objects or arrays
        // under unknown keys are skipped whole.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          durationMilliseconds = durationMillisecondsAdapter.fromJson(reader);
          // A null duration fails at once, naming both durationMilliseconds and
          // duration_milliseconds. If the key repeats, the last value wins.
          if (durationMilliseconds == null) {
            JsonDataException exception = Util.unexpectedNull("durationMilliseconds",
                  "duration_milliseconds", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"duration…on_milliseconds\", reader)");
            throw exception;
          }

          continue;
        default:
          continue;
      }
    }
    reader.endObject();

    // This runs after endObject, so a missing duration is reported only once the entire object has
    // been read.
    if (durationMilliseconds == null) {
      JsonDataException exception = Util.missingProperty("durationMilliseconds",
            "duration_milliseconds", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"duratio…on_milliseconds\", reader)");
      throw exception;
    }
    return new UploadTrainingPlanRequest.Part.DurationPart(durationMilliseconds);
  }

  @Override
  public void toJson(JsonWriter writer,
                     UploadTrainingPlanRequest.Part.DurationPart value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("duration_milliseconds");
    durationMillisecondsAdapter.toJson(writer, value_.getDurationMilliseconds());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 65 is 21 characters for the prefix, 43 for the type name and 1 for the parenthesis.
    StringBuilder builder = new StringBuilder(65);
    builder.append("GeneratedJsonAdapter(");
    builder.append("UploadTrainingPlanRequest.Part.DurationPart");
    builder.append(')');
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
