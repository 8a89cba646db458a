/*
 * Serializes CreateRowingTogetherSessionRequest to and from a JSON object whose only field,
 * "training_plan_id", holds the id as a string. Reading skips unknown fields and throws when that
 * field is null or absent. Writing always emits exactly that one field.
 */
package pelsanor.connect.web.rowingtogether;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class RowingTogetherService_CreateRowingTogetherSessionRequestJsonAdapter
    extends JsonAdapter<RowingTogetherService.CreateRowingTogetherSessionRequest> {
  /**
   * selectName maps "training_plan_id" to 0 and any other name to -1.
   */
  public final JsonReader.Options options = JsonReader.Options.of("training_plan_id");

  public final JsonAdapter<String> stringAdapter;

  public RowingTogetherService_CreateRowingTogetherSessionRequestJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // Looked up for String with no qualifier annotations.
    JsonAdapter<String> stringAdapter =
        moshi.adapter(String.class, SetsKt.<Annotation>emptySet(), "trainingPlanId");
    Intrinsics.checkNotNullExpressionValue(stringAdapter,
        "moshi.adapter(String::cl…,\n      \"trainingPlanId\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public RowingTogetherService.CreateRowingTogetherSessionRequest fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    // Stays null until the field is read, which lets the check after the loop detect an absent
    // field.
    String trainingPlanId = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          trainingPlanId = stringAdapter.fromJson(reader);
          // An explicit "training_plan_id": null fails here with an unexpected-null error naming
          // both spellings of the field.
          if (trainingPlanId == null) {
            JsonDataException exception = Util.unexpectedNull("trainingPlanId",
                "training_plan_id", reader);
            Intrinsics.checkNotNullExpressionValue(exception,
                "unexpectedNull(\"training…raining_plan_id\", reader)");
            throw exception;
          }

          break;
        // Other fields, e.g. a stray "name", are skipped together with their values.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // For input {} the loop never assigns, so this throws a missing-property error.
    if (trainingPlanId == null) {
      JsonDataException exception = Util.missingProperty("trainingPlanId", "training_plan_id",
          reader);
      Intrinsics.checkNotNullExpressionValue(exception,
          "missingProperty(\"trainin…raining_plan_id\", reader)");
      throw exception;
    }
    return new RowingTogetherService.CreateRowingTogetherSessionRequest(trainingPlanId);
  }

  @Override
  public void toJson(JsonWriter writer, RowingTogetherService.CreateRowingTogetherSessionRequest value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null request cannot be written as JSON null here; wrap the adapter with nullSafe() for
    // that.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("training_plan_id");
    stringAdapter.toJson(writer, value.getTrainingPlanId());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 78 = 21 for "GeneratedJsonAdapter(" + 56 for the nested class name + 1 for ')'.
    StringBuilder builder = new StringBuilder(78);
    return builder.append("GeneratedJsonAdapter(")
      .append("RowingTogetherService.CreateRowingTogetherSessionRequest")
      .append(')')
      .toString();
  }
}
