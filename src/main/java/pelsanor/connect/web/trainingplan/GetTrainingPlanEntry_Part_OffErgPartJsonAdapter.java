/*
 * Converts an off-erg part of a training plan entry between a JSON object and
 * GetTrainingPlanEntry.Part.OffErgPart, using the keys duration_milliseconds and instruction_text.
 * The constructor builds a prepared name table and one Moshi delegate adapter per field, and
 * fromJson and toJson reuse them on every call. Reading walks the object key by key and drops
 * unknown keys. The part is built only after endObject, once both fields are present and non-null.
 * Writing emits both keys in a fixed order.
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

public final class GetTrainingPlanEntry_Part_OffErgPartJsonAdapter
      extends JsonAdapter<GetTrainingPlanEntry.Part.OffErgPart> {
  /**
   * The position of each key in this table is the index selectName returns: duration_milliseconds
   * is 0 and instruction_text is 1, matching the switch cases in fromJson.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Long> durationMillisecondsAdapter;

  public final JsonAdapter<String> instructionTextAdapter;

  public GetTrainingPlanEntry_Part_OffErgPartJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("duration_milliseconds", "instruction_text");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"duration_millisecond…      \"instruction_text\")");
    this.options = options;

    // Long.TYPE asks Moshi for the primitive long adapter with no qualifier annotations. The last
    // argument is the property name used in Moshi's lookup error messages.
    JsonAdapter<Long> durationMillisecondsAdapter = moshi.adapter(Long.TYPE, Collections.emptySet(),
          "durationMilliseconds");
    Intrinsics.checkNotNullExpressionValue(durationMillisecondsAdapter, "moshi.adapter(Long::clas…  \"durationMilliseconds\")");
    this.durationMillisecondsAdapter = durationMillisecondsAdapter;

    JsonAdapter<String> instructionTextAdapter = moshi.adapter(String.class, Collections.emptySet(),
          "instructionText");
    Intrinsics.checkNotNullExpressionValue(instructionTextAdapter, "moshi.adapter(String::cl…\n      \"instructionText\")");
    this.instructionTextAdapter = instructionTextAdapter;
  }

  @Override
  public GetTrainingPlanEntry.Part.OffErgPart fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    Long durationMilliseconds = null;
    String instructionText = null;
    while (reader.hasNext()) {
      // A key that matches neither option gives -1 with its name still unread, so skipName must
      // run before skipValue to consume the whole pair and keep the reader aligned for the next
      // hasNext.
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          durationMilliseconds = durationMillisecondsAdapter.fromJson(reader);
          // An explicit JSON null fails at once, with an error naming both the property and its
          // JSON key. If the key repeats, each case simply overwrites the local, so the last value
          // wins.
          if (durationMilliseconds == null) {
            JsonDataException exception = Util.unexpectedNull("durationMilliseconds",
                  "duration_milliseconds", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"duration…on_milliseconds\", reader)");
            throw exception;
          }

          continue;
        case 1:
          instructionText = instructionTextAdapter.fromJson(reader);
          if (instructionText == null) {
            JsonDataException exception = Util.unexpectedNull("instructionText",
                  "instruction_text", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"instruct…nstruction_text\", reader)");
            throw exception;
          }

          continue;
        default:
          continue;
      }
    }
    // The required-field checks come after the object is closed, so a missing key is reported only
    // once the whole object, unknown keys included, has been consumed.
    reader.endObject();

    if (durationMilliseconds == null) {
      JsonDataException exception = Util.missingProperty("durationMilliseconds",
            "duration_milliseconds", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"duratio…on_milliseconds\", reader)");
      throw exception;
    }

    // Unboxing cannot meet null here because the null case threw just above.
    long durationMillisecondsValue = durationMilliseconds;

    if (instructionText == null) {
      JsonDataException exception = Util.missingProperty("instructionText", "instruction_text",
            reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"instruc…nstruction_text\", reader)");
      throw exception;
    }
    return new GetTrainingPlanEntry.Part.OffErgPart(durationMillisecondsValue, instructionText);
  }

  @Override
  public void toJson(JsonWriter writer,
                     GetTrainingPlanEntry.Part.OffErgPart value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null part fails with a NullPointerException that points to nullSafe(), because this
    // adapter writes only an object shape.
    if (value_ == null) {
      throw new NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("duration_milliseconds");
    durationMillisecondsAdapter.toJson(writer, value_.getDurationMilliseconds());
    writer.name("instruction_text");
    instructionTextAdapter.toJson(writer, value_.getInstructionText());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 58 is the exact result length: 21 characters for GeneratedJsonAdapter(, 36 for the
    // type name and 1 for the closing parenthesis.
    StringBuilder builder = new StringBuilder(58);
    builder.append("GeneratedJsonAdapter(");
    builder.append("GetTrainingPlanEntry.Part.OffErgPart");
    builder.append(')');
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
