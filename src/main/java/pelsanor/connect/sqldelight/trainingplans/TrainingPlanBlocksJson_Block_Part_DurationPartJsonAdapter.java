/*
 * Reads and writes a TrainingPlanBlocksJson.Block.Part.DurationPart as a JSON object with one
 * whole-number key, "duration_milliseconds". The constructor fixes the key table and a long
 * adapter, and both directions reuse them. fromJson collects the value in a nullable local while
 * skipping other keys, then after closing the object requires that the value was seen. The
 * OffErgPart adapter reads and writes this exact key and shape, so a JSON object of this form
 * alone does not say which of the two parts it came from.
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

public final class TrainingPlanBlocksJson_Block_Part_DurationPartJsonAdapter extends JsonAdapter<TrainingPlanBlocksJson.Block.Part.DurationPart> {
  public final JsonReader.Options options;

  /**
   * Adapter for the millisecond count; nothing here limits its range or sign.
   */
  public final JsonAdapter<Long> durationMillisecondsAdapter;

  public TrainingPlanBlocksJson_Block_Part_DurationPartJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Same key string as the OffErgPart adapter uses.
    JsonReader.Options options = JsonReader.Options.of("duration_milliseconds");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"duration_milliseconds\")");
    this.options = options;
    // "durationMilliseconds" is the property name used in error text; the JSON key comes from
    // options.
    JsonAdapter durationMillisecondsAdapter = moshi.adapter(long.class, SetsKt.emptySet(),
        "durationMilliseconds");
    Intrinsics.checkNotNullExpressionValue(durationMillisecondsAdapter, "moshi.adapter(Long::clas…  \"durationMilliseconds\")");
    this.durationMillisecondsAdapter = durationMillisecondsAdapter;
  }

  @Override
  public TrainingPlanBlocksJson.Block.Part.DurationPart fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Null until the key is read; a repeated key overwrites the earlier value.
    Long durationMilliseconds = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // unknown name: skip it and its value
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // A JSON null is caught just below and named by both its property name and its JSON key.
          durationMilliseconds = durationMillisecondsAdapter.fromJson(reader);
          if (durationMilliseconds == null) {
            JsonDataException exception = Util.unexpectedNull("durationMilliseconds", "duration_milliseconds", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"duration…on_milliseconds\", reader)");
            throw exception;
          }
          break;
      }
    }
    // The object is closed before the presence check, so trailing unknown keys are skipped first.
    reader.endObject();
    // E.g. {"duration":5000} skips "duration" and fails here, since only the exact key
    // "duration_milliseconds" matches.
    if (durationMilliseconds == null) {
      JsonDataException exception = Util.missingProperty("durationMilliseconds", "duration_milliseconds", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"duratio…on_milliseconds\", reader)");
      throw exception;
    }
    return new TrainingPlanBlocksJson.Block.Part.DurationPart(durationMilliseconds);
  }

  @Override
  public void toJson(JsonWriter writer, TrainingPlanBlocksJson.Block.Part.DurationPart value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input is refused; wrap with nullSafe() to allow it.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("duration_milliseconds");
    // The written key matches the one fromJson looks for, so a write then a read returns the same
    // value.
    durationMillisecondsAdapter.toJson(writer, value_.getDurationMilliseconds());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 68 = 21 + 46 for "TrainingPlanBlocksJson.Block.Part.DurationPart" + 1, the exact result
    // length.
    StringBuilder sb = new StringBuilder(68);
    sb.append("GeneratedJsonAdapter(");
    sb.append("TrainingPlanBlocksJson.Block.Part.DurationPart");
    sb.append(')');
    String builderAction = sb.toString();
    Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).…builderAction).toString()");
    return builderAction;
  }
}
