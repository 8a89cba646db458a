/*
 * Converts TrainingProgramElement to and from a JSON object. The constructor builds an Options
 * table of the six JSON keys, whose positions 0 to 5 are the case labels in fromJson, and fetches
 * one Moshi adapter per field type, sharing the String adapter between id and title and the Long
 * adapter between both durations. fromJson collects each field into a local as keys arrive in any
 * order, then checks the required ones before constructing. toJson writes all six keys in a fixed
 * order.
 */
package pelsanor.connect.web.api.training.programs;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RemotePlanId;
import kotlin.collections.SetsKt;

public final class TrainingProgramElementJsonAdapter extends JsonAdapter<TrainingProgramElement> {
  public final JsonReader.Options options;
  public final JsonAdapter<String> stringAdapter;
  public final JsonAdapter<RemotePlanId> trainingPlanIdAdapter;
  public final JsonAdapter<Integer> intAdapter;
  public final JsonAdapter<Long> longAdapter;

  public TrainingProgramElementJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The order of names fixes the indexes selectName returns, so reordering them means
    // renumbering the switch cases in fromJson.
    JsonReader.Options options = JsonReader.Options.of("id", "training_plan_id", "title", "order", "min_duration_seconds", "max_duration_seconds");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"training_plan_…, \"max_duration_seconds\")");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
    this.stringAdapter = stringAdapter;
    JsonAdapter<RemotePlanId> trainingPlanIdAdapter = moshi.adapter(RemotePlanId.class, SetsKt.emptySet(), "trainingPlanId");
    Intrinsics.checkNotNullExpressionValue(trainingPlanIdAdapter, "moshi.adapter(RemoteTrai…ySet(), \"trainingPlanId\")");
    this.trainingPlanIdAdapter = trainingPlanIdAdapter;
    // Integer.TYPE asks for the adapter of primitive int, matching the int order field.
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "order");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class…ava, emptySet(), \"order\")");
    this.intAdapter = intAdapter;
    JsonAdapter<Long> longAdapter = moshi.adapter(Long.class, SetsKt.emptySet(), "minDurationSeconds");
    Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::clas…(), \"minDurationSeconds\")");
    this.longAdapter = longAdapter;
  }

  @Override
  public TrainingProgramElement fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Locals start null so that after the loop a null means the key was absent; for the nullable
    // fields, absent and a null value end up the same.
    Integer order = null;
    String id = null;
    RemotePlanId trainingPlanId = null;
    String title = null;
    Long minDurationSeconds = null;
    Long maxDurationSeconds = null;

    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
        // An unknown key: both name and value are consumed so the next hasNext sees the following
        // key.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // A present but null id fails at once with unexpectedNull, while an absent id is caught
          // only after the loop with missingProperty.
          id = this.stringAdapter.fromJson(reader);
          if(id == null) {
            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
            throw exception;
          }
          break;
        case 1:
          // No null check, so a null result is stored for trainingPlanId and both durations, and
          // an absent key leaves them null. In every case a key seen twice keeps its last value.
          trainingPlanId = this.trainingPlanIdAdapter.fromJson(reader);
          break;
        case 2:
          title = this.stringAdapter.fromJson(reader);
          if(title == null) {
            JsonDataException exception = Util.unexpectedNull("title", "title", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"title\", \u2026tle\",\n            reader)");
            throw exception;
          }
          break;
        case 3:
          order = this.intAdapter.fromJson(reader);
          if(order == null) {
            JsonDataException exception = Util.unexpectedNull("order", "order", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"order\", \u2026der\",\n            reader)");
            throw exception;
          }
          break;
        case 4:
          minDurationSeconds = this.longAdapter.fromJson(reader);
          break;
        case 5:
          maxDurationSeconds = this.longAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }

    reader.endObject();
    // Required fields are checked in the order id, title, order, so an object lacking both id and
    // order reports only id.
    if(id == null) {
      JsonDataException exception = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
      throw exception;
    } else if(title == null) {
      JsonDataException exception = Util.missingProperty("title", "title", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"title\", \"title\", reader)");
      throw exception;
    } else if(order == null) {
      JsonDataException exception = Util.missingProperty("order", "order", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"order\", \"order\", reader)");
      throw exception;
    } else {
      // order is unboxed to int here; the branch above has ruled out null.
      return new TrainingProgramElement(id, trainingPlanId, title, order, minDurationSeconds, maxDurationSeconds);
    }
  }

  @Override
  public void toJson(JsonWriter writer, TrainingProgramElement value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, value_.getId());
    writer.name("training_plan_id");
    this.trainingPlanIdAdapter.toJson(writer, value_.getTrainingPlanId());
    writer.name("title");
    this.stringAdapter.toJson(writer, value_.getTitle());
    writer.name("order");
    // Boxed because the int adapter is typed JsonAdapter<Integer>.
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getOrder()));
    // The nullable fields are handed to their adapters as they are, with no null check here.
    writer.name("min_duration_seconds");
    this.longAdapter.toJson(writer, value_.getMinDurationSeconds());
    writer.name("max_duration_seconds");
    this.longAdapter.toJson(writer, value_.getMaxDurationSeconds());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 44 is the exact length: 21 for the prefix, 22 for "TrainingProgramElement" and 1
    // for the parenthesis.
    String result = new StringBuilder(44).append("GeneratedJsonAdapter(").append("TrainingProgramElement").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
