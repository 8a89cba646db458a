/*
 * Converts an off-erg part of an upload request between JSON and
 * UploadTrainingPlanRequest.Part.OffErgPart, using only duration_milliseconds. Unlike the off-erg
 * part of a fetched entry, this shape has no instruction text, so an instruction_text key in the
 * input is skipped like any unknown name. fromJson rejects a null or missing duration, and toJson
 * writes just that one key.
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

public final class UploadTrainingPlanRequest_Part_OffErgPartJsonAdapter
      extends JsonAdapter<UploadTrainingPlanRequest.Part.OffErgPart> {
  /**
   * The table lists only duration_milliseconds, so it is the one key that reaches case 0.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Long> durationMillisecondsAdapter;

  public UploadTrainingPlanRequest_Part_OffErgPartJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("duration_milliseconds");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"duration_milliseconds\")");
    this.options = options;

    // The adapter is looked up once here and shared by every fromJson and toJson call on this
    // instance.
    JsonAdapter<Long> durationMillisecondsAdapter = moshi.adapter(Long.TYPE, Collections.emptySet(),
          "durationMilliseconds");
    Intrinsics.checkNotNullExpressionValue(durationMillisecondsAdapter, "moshi.adapter(Long::clas…  \"durationMilliseconds\")");
    this.durationMillisecondsAdapter = durationMillisecondsAdapter;
  }

  @Override
  public UploadTrainingPlanRequest.Part.OffErgPart fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    Long durationMilliseconds = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Any other key, instruction_text included, has its name and then its value skipped, which
        // keeps the reader on the next key.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          durationMilliseconds = durationMillisecondsAdapter.fromJson(reader);
          // A JSON null is rejected right away. A repeated key overwrites the earlier value.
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

    // An object with no duration key, such as {"instruction_text":"row"}, ends up here after
    // endObject.
    if (durationMilliseconds == null) {
      JsonDataException exception = Util.missingProperty("durationMilliseconds",
            "duration_milliseconds", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"duratio…on_milliseconds\", reader)");
      throw exception;
    }
    return new UploadTrainingPlanRequest.Part.OffErgPart(durationMilliseconds);
  }

  @Override
  public void toJson(JsonWriter writer,
                     UploadTrainingPlanRequest.Part.OffErgPart value_) throws IOException {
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
    // 63 is 21 characters for the prefix, 41 for the type name and 1 for the parenthesis.
    StringBuilder builder = new StringBuilder(63);
    builder.append("GeneratedJsonAdapter(");
    builder.append("UploadTrainingPlanRequest.Part.OffErgPart");
    builder.append(')');
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
