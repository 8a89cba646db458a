/*
 * Converts a rest part of a training plan to and from a JSON object whose only key is
 * "rest_milliseconds", using Moshi. The constructor resolves the key table and a long adapter
 * once. fromJson then walks the object, rejects a null or absent value, and builds the part.
 * toJson writes the same single key back.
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
import kotlin.collections.SetsKt;

/**
 * The class name joins the nested type path with underscores. Moshi uses this pattern to find an
 * adapter class for a type nested inside TrainingPlan.Part.
 */
public final class TrainingPlan_Part_RestPartJsonAdapter extends JsonAdapter<TrainingPlan.Part.RestPart> {

  /**
   * The key table used by selectName. Its only entry sits at index 0, and that is the case label
   * fromJson switches on.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Long> restMillisecondsAdapter;

  public TrainingPlan_Part_RestPartJsonAdapter(final Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    JsonReader.Options options = JsonReader.Options.of("rest_milliseconds");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"rest_milliseconds\")");
    this.options = options;

    // The adapter is requested for primitive long with no qualifier annotations. The last argument
    // only names the property for Moshi's lookup messages.
    JsonAdapter<Long> restMillisecondsAdapter = moshi.adapter(long.class,
        SetsKt.emptySet(), "restMilliseconds");
    Intrinsics.checkNotNullExpressionValue(restMillisecondsAdapter, "moshi.adapter(Long::clas…      \"restMilliseconds\")");
    this.restMillisecondsAdapter = restMillisecondsAdapter;
  }

  @Override
  public TrainingPlan.Part.RestPart fromJson(final JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    // This stays null until the key is read. That is how an absent key is told apart from a
    // present one after the loop.
    Long restMilliseconds = null;
    while (reader.hasNext()) {
      int index;
      index = reader.selectName(this.options);
      switch (index) {
        // selectName returns -1 for any key not in the table. Both the name and its whole value,
        // however deeply nested, are skipped so the reader stays in step.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          restMilliseconds = this.restMillisecondsAdapter.fromJson(reader);
          // An explicit JSON null fails at once, naming both the Java property and the JSON key. A
          // repeated key simply overwrites the earlier value.
          if (restMilliseconds == null) {
            final JsonDataException exception = Util.unexpectedNull(
                "restMilliseconds",
                "rest_milliseconds",
                reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"restMill…st_milliseconds\", reader)");
            throw exception;
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // An absent key is only detectable once the whole object has been consumed. So {} is rejected
    // here, while {"rest_milliseconds": 0} yields a rest of zero length.
    if (restMilliseconds == null) {
      final JsonDataException exception = Util.missingProperty(
          "restMilliseconds",
          "rest_milliseconds",
          reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"restMil…st_milliseconds\", reader)");
      throw exception;
    }
    return new TrainingPlan.Part.RestPart(restMilliseconds);
  }

  @Override
  public void toJson(final JsonWriter writer, final TrainingPlan.Part.RestPart value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null part cannot be written by this adapter. Callers that need nulls must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in "
          + ".nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("rest_milliseconds");
    this.restMillisecondsAdapter.toJson(writer, value_.getRestMilliseconds());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 48 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 26 for
    // "TrainingPlan.Part.RestPart" and 1 for ")".
    StringBuilder builder = new StringBuilder(48);
    builder.append("GeneratedJsonAdapter(");
    builder.append("TrainingPlan.Part.RestPart");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
