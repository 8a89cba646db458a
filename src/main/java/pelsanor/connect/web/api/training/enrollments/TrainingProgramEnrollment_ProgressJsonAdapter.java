/*
 * Converts an enrollment's progress between a JSON object and a TrainingProgramEnrollment.Progress
 * value with Moshi. The constructor builds the key table and the three child adapters once, and
 * fromJson and toJson both use them. Because fromJson matches keys by their position in that
 * table, each key's position must match the case numbers in fromJson. Reading accepts keys in any
 * order, skips unknown keys and lets completed_at be null or absent, but requires both counts and
 * element_executions. Writing emits all four keys in a fixed order.
 */
package pelsanor.connect.web.api.training.enrollments;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.time.ZonedDateTime;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

/**
 * Handles (de-)serialization of [TrainingProgramEnrollment.Progress] values.
 */
public final class TrainingProgramEnrollment_ProgressJsonAdapter extends JsonAdapter<TrainingProgramEnrollment.Progress> {
  /**
   * selectName returns the index of the matched key in this table, so inserting or reordering a
   * key shifts every case label in fromJson.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<ZonedDateTime> completedAtAdapter;

  /**
   * Both completed_element_count and total_element_count are int values, so this one adapter reads
   * and writes both counts.
   */
  public final JsonAdapter<Integer> completedElementCountAdapter;

  public final JsonAdapter<List<TrainingProgramEnrollment.Progress.ElementExecution>> elementExecutionsAdapter;

  public TrainingProgramEnrollment_ProgressJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("completed_at",
        "completed_element_count", "total_element_count",
        "element_executions");
    // checkNotNullExpressionValue throws if Options.of returned null; the string only labels that
    // error.
    Intrinsics.checkNotNullExpressionValue(options, "of(\"completed_at\",\n     …t\", \"element_executions\")");
    this.options = options;

    // moshi.adapter throws when Moshi has no adapter for a type, so a Moshi instance without
    // ZonedDateTime support fails here at construction rather than at the first read.
    JsonAdapter completedAtAdapter = moshi.adapter(ZonedDateTime.class, SetsKt.emptySet(), "completedAt");
    Intrinsics.checkNotNullExpressionValue(completedAtAdapter, "moshi.adapter(ZonedDateT…mptySet(), \"completedAt\")");
    this.completedAtAdapter = completedAtAdapter;

    JsonAdapter completedElementCountAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "completedElementCount");
    Intrinsics.checkNotNullExpressionValue(completedElementCountAdapter, "moshi.adapter(Int::class… \"completedElementCount\")");
    this.completedElementCountAdapter = completedElementCountAdapter;

    // Types.newParameterizedType builds List<ElementExecution> because a class literal cannot
    // carry the generic parameter; each list item is decoded by Moshi's adapter for
    // ElementExecution.
    JsonAdapter elementExecutionsAdapter = moshi.adapter(Types.newParameterizedType(
        List.class, TrainingProgramEnrollment.Progress.ElementExecution.class), SetsKt.emptySet(),
        "elementExecutions");

    Intrinsics.checkNotNullExpressionValue(elementExecutionsAdapter, "moshi.adapter(Types.newP…     \"elementExecutions\")");
    this.elementExecutionsAdapter = elementExecutionsAdapter;
  }

  @Override
  public TrainingProgramEnrollment.Progress fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();

    // All locals start null, so after the loop a null means the key never appeared (or, for
    // completed_at, was JSON null).
    ZonedDateTime completedAt = null;
    Integer completedElementCount = null;
    Integer totalElementCount = null;
    List<TrainingProgramEnrollment.Progress.ElementExecution> elementExecutions = null;

    // Each pass consumes one name/value pair; a repeated key overwrites its earlier value, so the
    // last occurrence wins.
    while (reader.hasNext()) {
      int i = reader.selectName(this.options);
      switch (i) {
        case 0:
          completedAt = this.completedAtAdapter.fromJson(reader);
          break;
        case 1:
          completedElementCount = this.completedElementCountAdapter.fromJson(reader);
          // An explicit JSON null for a required count fails here, during the read, with
          // unexpectedNull and the reader's path; an absent key is caught only after endObject.
          if (completedElementCount == null) {
            JsonDataException exception = Util.unexpectedNull("completedElementCount",
                "completed_element_count", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"complete…d_element_count\", reader)");
            throw exception;
          }
          break;
        case 2:
          totalElementCount = this.completedElementCountAdapter.fromJson(reader);
          if (totalElementCount == null) {
            JsonDataException exception = Util.unexpectedNull("totalElementCount",
                "total_element_count", reader);
            Intrinsics.checkNotNullExpressionValue(exception,
                "unexpectedNull(\"totalEle…l_element_count\", reader)");
            throw exception;
          }
          break;
        case 3:
          elementExecutions = this.elementExecutionsAdapter.fromJson(reader);
          if (elementExecutions == null) {
            JsonDataException exception = Util.unexpectedNull("elementExecutions",
                "element_executions", reader);
            Intrinsics.checkNotNullExpressionValue(exception,
                "unexpectedNull(\"elementE…ment_executions\", reader)");
            throw exception;
          }
          break;
        // selectName returns -1 for names not in the table; the name and its whole value,
        // including nested objects or arrays, are skipped so extra fields do not break decoding.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();

    // These checks run in the order completed, total, executions, so when several keys are absent
    // the error names completed_element_count first.
    if (completedElementCount == null) {
      JsonDataException exception = Util.missingProperty("completedElementCount",
          "completed_element_count", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"complet…d_element_count\", reader)");
      throw exception;
    }

    // Unboxing is reached only after the null check above. Example:
    // {"completed_element_count":3,"total_element_count":10,"element_executions":[]} without
    // completed_at yields Progress(null, 3, 10, []).
    int completedValue = completedElementCount;

    if (totalElementCount == null) {
      JsonDataException exception = Util.missingProperty("totalElementCount",
          "total_element_count", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"totalEl…l_element_count\", reader)");
      throw exception;
    }

    int totalValue = totalElementCount;

    if (elementExecutions == null) {
      JsonDataException exception = Util.missingProperty("elementExecutions",
          "element_executions", reader);
      Intrinsics.checkNotNullExpressionValue(exception,
          "missingProperty(\"element…ment_executions\", reader)");
      throw exception;
    }
    return new TrainingProgramEnrollment.Progress(
        completedAt,
        completedValue,
        totalValue,
        elementExecutions);
  }

  @Override
  public void toJson(JsonWriter writer, TrainingProgramEnrollment.Progress progress) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null Progress throws NullPointerException with this message; callers that need null
    // support must use nullSafe() on this adapter.
    Objects.requireNonNull(progress, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("completed_at");
    // completed_at is written even when getCompletedAt() returns null; how null is rendered is
    // left to the ZonedDateTime adapter.
    this.completedAtAdapter.toJson(writer, progress.getCompletedAt());
    writer.name("completed_element_count");
    this.completedElementCountAdapter.toJson(writer, progress.getCompletedElementCount());
    writer.name("total_element_count");
    this.completedElementCountAdapter.toJson(writer, progress.getTotalElementCount());
    writer.name("element_executions");
    this.elementExecutionsAdapter.toJson(writer, progress.getElementExecutions());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 56 is only the initial buffer size; the result is always
    // "GeneratedJsonAdapter(TrainingProgramEnrollment.Progress)".
    StringBuilder sb = new StringBuilder(56);
    sb.append("GeneratedJsonAdapter(");
    sb.append("TrainingProgramEnrollment.Progress");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
