/*
 * Converts one element-execution record between JSON and
 * TrainingProgramEnrollment.Progress.ElementExecution. The constructor resolves the key table and
 * one adapter per field. fromJson matches keys by their position in that table, skips unknown
 * names and rejects a missing or null value for any of the three fields. toJson writes all three
 * fields in a fixed order. The JSON key created_at maps to executedAt and
 * training_program_element_id maps to elementId, so renaming either side means changing both the
 * table and toJson.
 */
package pelsanor.connect.web.api.training.enrollments;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.time.ZonedDateTime;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import unnamed.TrainingProgramElementId;
import kotlin.collections.SetsKt;

/**
 * Handles (de-)serialization of [TrainingProgramEnrollment.Progress.ElementExecution]
 * values.
 */
public final class TrainingProgramEnrollment_Progress_ElementExecutionJsonAdapter extends
    JsonAdapter<TrainingProgramEnrollment.Progress.ElementExecution> {

  /**
   * Positions 0, 1 and 2 in this table are the case labels in fromJson; keep the two in step.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> idAdapter;

  public final JsonAdapter<TrainingProgramElementId> elementIdAdapter;

  public final JsonAdapter<ZonedDateTime> executedAtAdapter;

  public TrainingProgramEnrollment_Progress_ElementExecutionJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("id",
        "training_program_element_id", "created_at");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\",\n      \"training…lement_id\", \"created_at\")");
    this.options = options;

    JsonAdapter idAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
    this.idAdapter = idAdapter;

    // Moshi must supply an adapter for TrainingProgramElementId, and that adapter decides how the
    // id appears in JSON.
    JsonAdapter elementIdAdapter = moshi.adapter(TrainingProgramElementId.class, SetsKt.emptySet(), "elementId");
    Intrinsics.checkNotNullExpressionValue(elementIdAdapter, "moshi.adapter(RemoteTrai… emptySet(), \"elementId\")");
    this.elementIdAdapter = elementIdAdapter;

    JsonAdapter executedAtAdapter = moshi.adapter(ZonedDateTime.class, SetsKt.emptySet(), "executedAt");
    Intrinsics.checkNotNullExpressionValue(executedAtAdapter, "moshi.adapter(ZonedDateT…emptySet(), \"executedAt\")");
    this.executedAtAdapter = executedAtAdapter;
  }

  @Override
  public TrainingProgramEnrollment.Progress.ElementExecution fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();

    // A null local marks a key not yet seen; every field is required, so each must be non-null by
    // the time the object ends.
    String id = null;
    TrainingProgramElementId elementId = null;
    ZonedDateTime executedAt = null;

    // Key order in the input does not matter, and a duplicate key replaces the earlier value.
    while (reader.hasNext()) {
      int i = reader.selectName(this.options);
      switch (i) {
        case 0:
          id = this.idAdapter.fromJson(reader);
          // A JSON null for id fails immediately with unexpectedNull, which names both the
          // property and the JSON key and includes the reader's path.
          if (id == null) {
            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
            throw exception;
          }
          break;
        case 1:
          elementId = this.elementIdAdapter.fromJson(reader);
          if (elementId == null) {
            JsonDataException exception = Util.unexpectedNull("elementId",
                "training_program_element_id", reader);
            Intrinsics.checkNotNullExpressionValue(exception,
                "unexpectedNull(\"elementI…gram_element_id\", reader)");
            throw exception;
          }
          break;
        case 2:
          executedAt = this.executedAtAdapter.fromJson(reader);
          if (executedAt == null) {
            // The error reports the property executedAt together with the JSON key created_at,
            // matching the mapping in the options table.
            JsonDataException exception = Util.unexpectedNull("executedAt", "created_at", reader);
            Intrinsics.checkNotNullExpressionValue(exception,
                "unexpectedNull(\"executedAt\", \"created_at\", reader)");
            throw exception;
          }
          break;
        // Unrecognised names are skipped together with their full value, so added fields in the
        // input are tolerated.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();

    // These checks run after endObject in field order, so input missing all three keys reports id.
    // Example: {"id":"a"} passes this check and fails at the elementId check.
    if (id == null) {
      JsonDataException exception = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
      throw exception;
    }
    if (elementId == null) {
      JsonDataException exception = Util.missingProperty("elementId",
          "training_program_element_id", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"element…gram_element_id\", reader)");
      throw exception;
    }
    if (executedAt == null) {
      JsonDataException exception = Util.missingProperty("executedAt", "created_at", reader);
      Intrinsics.checkNotNullExpressionValue(exception,
          "missingProperty(\"execute…t\", \"created_at\", reader)");
      throw exception;
    }
    return new TrainingProgramEnrollment.Progress.ElementExecution(
        id,
        elementId,
        executedAt);
  }

  @Override
  public void toJson(JsonWriter writer, TrainingProgramEnrollment.Progress.ElementExecution elementExecution) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Passing null throws NullPointerException; wrap the adapter with nullSafe() to allow null.
    Objects.requireNonNull(elementExecution, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.idAdapter.toJson(writer, elementExecution.getId());
    // The key names written here mirror the options table, so output from toJson reads back
    // through fromJson with the same fields.
    writer.name("training_program_element_id");
    this.elementIdAdapter.toJson(writer, elementExecution.getElementId());
    writer.name("created_at");
    this.executedAtAdapter.toJson(writer, elementExecution.getExecutedAt());
    writer.endObject();
  }

  @Override
  public String toString() {
    // The capacity is only a starting size; the output is always
    // "GeneratedJsonAdapter(TrainingProgramEnrollment.Progress.ElementExecution)".
    StringBuilder sb = new StringBuilder(73);
    sb.append("GeneratedJsonAdapter(");
    sb.append("TrainingProgramEnrollment.Progress.ElementExecution");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
