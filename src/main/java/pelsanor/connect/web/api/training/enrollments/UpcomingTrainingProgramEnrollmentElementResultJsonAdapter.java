/*
 * Reads and writes UpcomingTrainingProgramEnrollmentElementResult as a JSON object with the keys
 * element and progress. element is optional: a null or absent value gives a result without an
 * element. progress must be present and non-null, or decoding throws JsonDataException. Both
 * nested values are handled by adapters that Moshi supplies in the constructor, and toJson always
 * writes both keys in the order element, progress.
 */
package pelsanor.connect.web.api.training.enrollments;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

/**
 * Handles (de-)serialization of [UpcomingTrainingProgramEnrollmentElementResult]
 * values.
 */
public final class UpcomingTrainingProgramEnrollmentElementResultJsonAdapter
    extends JsonAdapter<UpcomingTrainingProgramEnrollmentElementResult> {

  public final JsonReader.Options options;

  public final JsonAdapter<TrainingProgramEnrollmentElement> elementAdapter;

  public final JsonAdapter<TrainingProgramEnrollment.Progress> progressAdapter;

  public UpcomingTrainingProgramEnrollmentElementResultJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index 0 is element and index 1 is progress, matching the case labels in fromJson.
    JsonReader.Options options = JsonReader.Options.of("element", "progress");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"element\", \"progress\")");
    this.options = options;
    JsonAdapter elementAdapter = moshi.adapter(TrainingProgramEnrollmentElement.class,
        SetsKt.emptySet(), "element");
    Intrinsics.checkNotNullExpressionValue(elementAdapter, "moshi.adapter(TrainingPr…a, emptySet(), \"element\")");
    this.elementAdapter = elementAdapter;
    JsonAdapter progressAdapter = moshi.adapter(TrainingProgramEnrollment.Progress.class, SetsKt.emptySet(), "progress");
    Intrinsics.checkNotNullExpressionValue(progressAdapter, "moshi.adapter(TrainingPr…, emptySet(), \"progress\")");
    this.progressAdapter = progressAdapter;
  }

  @Override
  public UpcomingTrainingProgramEnrollmentElementResult fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    TrainingProgramEnrollmentElement element = null;
    TrainingProgramEnrollment.Progress progress = null;
    while (reader.hasNext()) {
      int i = reader.selectName(this.options);
      switch (i) {
        case 0:
          // There is no null check here: a JSON null or an absent element leaves the field null,
          // which the result's constructor accepts.
          element = this.elementAdapter.fromJson(reader);
          break;
        case 1:
          progress = this.progressAdapter.fromJson(reader);
          // A JSON null for progress fails at once with unexpectedNull; an absent progress is
          // caught after endObject by missingProperty.
          if (progress == null) {
            JsonDataException exception = Util.unexpectedNull("progress", "progress", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"progress…      \"progress\", reader)");
            throw exception;
          }
          break;
        // Unknown keys are skipped together with their values, including nested structures.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    if (progress == null) {
      JsonDataException exception = Util.missingProperty("progress", "progress", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"progress\", \"progress\", reader)");
      throw exception;
    }
    // Reaching this point guarantees that progress is non-null, which the result's constructor
    // also checks.
    return new UpcomingTrainingProgramEnrollmentElementResult(
        element,
        progress);
  }

  @Override
  public void toJson(JsonWriter writer, UpcomingTrainingProgramEnrollmentElementResult element) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null result throws NullPointerException; wrap the adapter in nullSafe() for nullable
    // values.
    Objects.requireNonNull(element, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("element");
    // The element key is written even when the element is null, leaving its rendering to the
    // element adapter.
    this.elementAdapter.toJson(writer, element.getElement());
    writer.name("progress");
    this.progressAdapter.toJson(writer, element.getProgress());
    writer.endObject();
  }

  @Override
  public String toString() {
    // The capacity is only a starting size; the output is always
    // "GeneratedJsonAdapter(UpcomingTrainingProgramEnrollmentElementResult)".
    StringBuilder sb = new StringBuilder(68);
    sb.append("GeneratedJsonAdapter(");
    sb.append("UpcomingTrainingProgramEnrollmentElementResult");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
