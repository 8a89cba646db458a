/*
 * Reads and writes a TrainingPlanBlocksJson.Block.Part.RestPart as a JSON object with the single
 * whole-number key "rest_milliseconds". The constructor builds the key table and a long adapter
 * from Moshi, and fromJson and toJson share them. fromJson scans all keys, keeping only this one
 * and skipping the rest, then after endObject throws JsonDataException if the value was null or
 * absent. Unlike the duration and off-erg parts, this key is unique to RestPart among the shown
 * adapters.
 */
package pelsanor.connect.sqldelight.trainingplans;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanBlocksJson_Block_Part_RestPartJsonAdapter extends JsonAdapter<TrainingPlanBlocksJson.Block.Part.RestPart> {
  public final JsonReader.Options options;

  /**
   * Adapter for the rest length, obtained once and reused by every call.
   */
  public final JsonAdapter<Long> restMillisecondsAdapter;

  public TrainingPlanBlocksJson_Block_Part_RestPartJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The JSON key is snake_case, while errors also name the property "restMilliseconds".
    JsonReader.Options options = JsonReader.Options.of("rest_milliseconds");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"rest_milliseconds\")");
    this.options = options;
    JsonAdapter restMillisecondsAdapter = moshi.adapter(long.class, SetsKt.emptySet(),
        "restMilliseconds");
    Intrinsics.checkNotNullExpressionValue(restMillisecondsAdapter, "moshi.adapter(Long::clas…      \"restMilliseconds\")");
    this.restMillisecondsAdapter = restMillisecondsAdapter;
  }

  @Override
  public TrainingPlanBlocksJson.Block.Part.RestPart fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Holds null until the key is read, which lets the later check tell an absent key from a
    // present one.
    Long restMilliseconds = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // unknown name: skip it and its value
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // If "rest_milliseconds" repeats, the later value replaces the earlier one.
          restMilliseconds = restMillisecondsAdapter.fromJson(reader);
          if (restMilliseconds == null) {
            // Fails on e.g. {"rest_milliseconds":null}, naming the property, the key and the
            // reader's path.
            JsonDataException exception = Util.unexpectedNull("restMilliseconds", "rest_milliseconds", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"restMill…st_milliseconds\", reader)");
            throw exception;
          }
          break;
      }
    }
    reader.endObject();
    // Fails on e.g. {"duration_milliseconds":1000}: that key is unknown here and was skipped.
    if (restMilliseconds == null) {
      JsonDataException exception = Util.missingProperty("restMilliseconds", "rest_milliseconds", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"restMil…st_milliseconds\", reader)");
      throw exception;
    }
    return new TrainingPlanBlocksJson.Block.Part.RestPart(restMilliseconds);
  }

  @Override
  public void toJson(JsonWriter writer, TrainingPlanBlocksJson.Block.Part.RestPart value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input is refused; wrap with nullSafe() to allow it.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("rest_milliseconds");
    // Output holds only this key, so keys skipped on read are dropped.
    restMillisecondsAdapter.toJson(writer, value_.getRestMilliseconds());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 64 = 21 + 42 for "TrainingPlanBlocksJson.Block.Part.RestPart" + 1, the exact result length.
    StringBuilder sb = new StringBuilder(64);
    sb.append("GeneratedJsonAdapter(");
    sb.append("TrainingPlanBlocksJson.Block.Part.RestPart");
    sb.append(')');
    String builderAction = sb.toString();
    Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).…builderAction).toString()");
    return builderAction;
  }
}
