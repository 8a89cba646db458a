/*
 * Maps a rest part of a training plan entry to and from a JSON object with one required numeric
 * field. The constructor builds the name table and the long adapter once. fromJson reads keys
 * until the object ends, ignores unknown ones, and throws if the value is null or never appears.
 * toJson writes the single key back.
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

/**
 * Adapter for a rest part. The JSON key is rest_milliseconds, but errors name the property
 * durationMilliseconds, and the value is written back from getDurationMilliseconds.
 */
public final class GetTrainingPlanEntry_Part_RestPartJsonAdapter
      extends JsonAdapter<GetTrainingPlanEntry.Part.RestPart> {
  /**
   * The table holds one name, so selectName returns 0 for rest_milliseconds and -1 for any other
   * key.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Long> durationMillisecondsAdapter;

  public GetTrainingPlanEntry_Part_RestPartJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("rest_milliseconds");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"rest_milliseconds\")");
    this.options = options;

    JsonAdapter<Long> durationMillisecondsAdapter = moshi.adapter(Long.TYPE, Collections.emptySet(),
          "durationMilliseconds");
    Intrinsics.checkNotNullExpressionValue(durationMillisecondsAdapter, "moshi.adapter(Long::clas…  \"durationMilliseconds\")");
    this.durationMillisecondsAdapter = durationMillisecondsAdapter;
  }

  @Override
  public GetTrainingPlanEntry.Part.RestPart fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    Long durationMilliseconds = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // For an unmatched key the name has not been consumed yet, so both skipName and skipValue
        // run before the next hasNext check.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          durationMilliseconds = durationMillisecondsAdapter.fromJson(reader);
          // A null value is rejected as soon as it is read. If the key appears twice, the later
          // value replaces the earlier one.
          if (durationMilliseconds == null) {
            JsonDataException exception = Util.unexpectedNull("durationMilliseconds",
                  "rest_milliseconds", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"duration…st_milliseconds\", reader)");
            throw exception;
          }

          continue;
        default:
          continue;
      }
    }
    reader.endObject();

    // This is reached when the object had no rest_milliseconds key at all; the error names the
    // property and the key together.
    if (durationMilliseconds == null) {
      JsonDataException exception = Util.missingProperty("durationMilliseconds", "rest_milliseconds",
            reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"duratio…st_milliseconds\", reader)");
      throw exception;
    }
    return new GetTrainingPlanEntry.Part.RestPart(durationMilliseconds);
  }

  @Override
  public void toJson(JsonWriter writer,
                     GetTrainingPlanEntry.Part.RestPart value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("rest_milliseconds");
    durationMillisecondsAdapter.toJson(writer, value_.getDurationMilliseconds());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 56 is 21 characters for GeneratedJsonAdapter( plus 34 for the type name plus 1 for the
    // parenthesis, so the builder never needs to grow.
    StringBuilder builder = new StringBuilder(56);
    builder.append("GeneratedJsonAdapter(");
    builder.append("GetTrainingPlanEntry.Part.RestPart");
    builder.append(')');
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
