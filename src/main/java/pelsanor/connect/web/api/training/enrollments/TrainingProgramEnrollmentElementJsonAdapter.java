/*
 * Reads and writes a TrainingProgramEnrollmentElement as a JSON object with Moshi. The constructor
 * resolves one key table and five delegate adapters once. fromJson collects the six keys into
 * nullable locals, then after the object ends rejects any absent required key (id, title, order,
 * training_plan) before calling the constructor. The two duration keys are optional. toJson writes
 * all six keys in a fixed order through the same delegates.
 */
package pelsanor.connect.web.api.training.enrollments;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;
import unnamed.TrainingProgramElementId;
import kotlin.collections.SetsKt;

public final class TrainingProgramEnrollmentElementJsonAdapter extends
    JsonAdapter<TrainingProgramEnrollmentElement> {

  public final JsonReader.Options options;

  public final JsonAdapter<TrainingProgramElementId> elementIdAdapter;

  public final JsonAdapter<String> titleAdapter;

  public final JsonAdapter<Integer> orderAdapter;

  /**
   * One adapter serves both min_duration_seconds and max_duration_seconds. It is requested for the
   * boxed Double type, whose values may be null.
   */
  public final JsonAdapter<Double> doubleAdapter;

  public final JsonAdapter<TrainingPlan> trainingPlanAdapter;

  public TrainingProgramEnrollmentElementJsonAdapter(final Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // Each key's position in this list is its case label in fromJson, from "id" at 0 to
    // "training_plan" at 5. Reordering the list without changing the switch sends values into the
    // wrong fields.
    JsonReader.Options options = JsonReader.Options.of("id", "title", "order", "min_duration_seconds",
        "max_duration_seconds", "training_plan");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"title\", \"order…econds\", \"training_plan\")");
    this.options = options;

    JsonAdapter<TrainingProgramElementId> elementIdAdapter = moshi
        .adapter(TrainingProgramElementId.class, SetsKt.emptySet(), "elementId");
    Intrinsics.checkNotNullExpressionValue(elementIdAdapter, "moshi.adapter(RemoteTrai… emptySet(), \"elementId\")");
    this.elementIdAdapter = elementIdAdapter;

    JsonAdapter<String> titleAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
    Intrinsics.checkNotNullExpressionValue(titleAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"title\")");
    this.titleAdapter = titleAdapter;

    // Requested for primitive int but typed as Integer. This lets fromJson hold the value as a
    // nullable box until it is checked.
    JsonAdapter<Integer> orderAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "order");
    Intrinsics.checkNotNullExpressionValue(orderAdapter, "moshi.adapter(Int::class…ava, emptySet(), \"order\")");
    this.orderAdapter = orderAdapter;

    JsonAdapter<Double> doubleAdapter = moshi.adapter(Double.class,
        SetsKt.emptySet(), "minDurationSeconds");
    Intrinsics.checkNotNullExpressionValue(doubleAdapter, "moshi.adapter(Double::cl…(), \"minDurationSeconds\")");
    this.doubleAdapter = doubleAdapter;

    JsonAdapter<TrainingPlan> trainingPlanAdapter = moshi.adapter(TrainingPlan.class,
        SetsKt.emptySet(), "trainingPlan");
    Intrinsics.checkNotNullExpressionValue(trainingPlanAdapter, "moshi.adapter(TrainingPl…ptySet(), \"trainingPlan\")");
    this.trainingPlanAdapter = trainingPlanAdapter;
  }

  @Override
  public TrainingProgramEnrollmentElement fromJson(final JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    TrainingProgramElementId elementId = null;
    String title = null;
    // Boxed so that "not seen yet" can be told apart from a real 0 after the loop.
    Integer order = null;
    Double minDurationSeconds = null;
    Double maxDurationSeconds = null;
    TrainingPlan trainingPlan = null;
    while (reader.hasNext()) {
      int index;
      index = reader.selectName(this.options);
      switch (index) {
        // Unknown keys map to -1. The name and its complete value are both skipped.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          elementId = this.elementIdAdapter.fromJson(reader);
          // An explicit null for a required key fails immediately. A repeated key overwrites the
          // earlier value.
          if (elementId == null) {
            final JsonDataException exception = Util.unexpectedNull(
                "elementId",
                "id",
                reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"elementId\", \"id\", reader)");
            throw exception;
          }
          break;
        case 1:
          title = this.titleAdapter.fromJson(reader);
          if (title == null) {
            final JsonDataException exception = Util.unexpectedNull(
                "title",
                "title",
                reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"title\", …tle\",\n            reader)");
            throw exception;
          }
          break;
        case 2:
          order = this.orderAdapter.fromJson(reader);
          if (order == null) {
            final JsonDataException exception = Util.unexpectedNull(
                "order",
                "order",
                reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"order\", …der\",\n            reader)");
            throw exception;
          }
          break;
        case 3:
          // There is no null check here, so an explicit null and an absent key both leave the
          // duration null.
          minDurationSeconds = this.doubleAdapter.fromJson(reader);
          break;
        case 4:
          maxDurationSeconds = this.doubleAdapter.fromJson(reader);
          break;
        case 5:
          trainingPlan = this.trainingPlanAdapter.fromJson(reader);
          if (trainingPlan == null) {
            final JsonDataException exception = Util.unexpectedNull(
                "trainingPlan",
                "training_plan",
                reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"training… \"training_plan\", reader)");
            throw exception;
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Required keys are checked only after the whole object has been read, in the order id, title,
    // order, training_plan. The first one found missing is reported. For example, {"title":"x"}
    // reports id.
    if (elementId == null) {
      final JsonDataException exception = Util.missingProperty(
          "elementId",
          "id",
          reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"elementId\", \"id\", reader)");
      throw exception;
    }
    if (title == null) {
      final JsonDataException exception = Util.missingProperty(
          "title",
          "title",
          reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"title\", \"title\", reader)");
      throw exception;
    }
    if (order == null) {
      final JsonDataException exception = Util.missingProperty(
          "order",
          "order",
          reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"order\", \"order\", reader)");
      throw exception;
    }
    // Unboxed only after the null check; unboxing earlier would throw a NullPointerException
    // instead of a missingProperty error.
    final int orderValue = order;
    if (trainingPlan == null) {
      final JsonDataException exception = Util.missingProperty(
          "trainingPlan",
          "training_plan",
          reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"trainin…lan\",\n            reader)");
      throw exception;
    }
    return new TrainingProgramEnrollmentElement(elementId, title, orderValue, minDurationSeconds,
        maxDurationSeconds, trainingPlan);
  }

  @Override
  public void toJson(final JsonWriter writer,
  final TrainingProgramEnrollmentElement value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");

    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in "
          + ".nullSafe() to write nullable values.");
    }
    // Keys are written in the same order as the key table. Every key is emitted, including the two
    // optional durations.
    writer.beginObject();
    writer.name("id");
    this.elementIdAdapter.toJson(writer, value_.getElementId());
    writer.name("title");
    this.titleAdapter.toJson(writer, value_.getTitle());
    writer.name("order");
    // The int getter's value is boxed to Integer for the delegate adapter.
    this.orderAdapter.toJson(writer, value_.getOrder());
    writer.name("min_duration_seconds");
    // A null duration is handed to the delegate unchanged. Whether the key then appears with a
    // null depends on the writer's serializeNulls setting.
    this.doubleAdapter.toJson(writer, value_.getMinDurationSeconds());
    writer.name("max_duration_seconds");
    this.doubleAdapter.toJson(writer, value_.getMaxDurationSeconds());
    writer.name("training_plan");
    this.trainingPlanAdapter.toJson(writer, value_.getTrainingPlan());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 54 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 32 for the
    // type name and 1 for ")".
    final StringBuilder returner = new StringBuilder(54);
    returner.append("GeneratedJsonAdapter(");
    returner.append("TrainingProgramEnrollmentElement");
    returner.append(')');
    final String result = returner.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity)."
        + "…builderAction).toString()");
    return result;
  }
}
