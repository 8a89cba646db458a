/*
 * Converts a TrainingPlanBlocksJson to and from a JSON object that holds one "blocks" array, using
 * Moshi. The constructor prepares a key lookup table and asks Moshi once for an adapter for List
 * of Block, and both fromJson and toJson reuse those fields, so each list element is handled by
 * whatever adapter Moshi supplies for Block. Reading accepts the key among any other keys, skips
 * the unknown ones, and turns a null or absent "blocks" into a JsonDataException.
 */
package pelsanor.connect.sqldelight.trainingplans;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanBlocksJsonJsonAdapter extends JsonAdapter<TrainingPlanBlocksJson> {
  /**
   * Key table for selectName: it returns 0 when the next name is "blocks" and -1 for any other
   * name, and those two values are the cases of the switch in fromJson.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<List<TrainingPlanBlocksJson.Block>> blocksAdapter;

  public TrainingPlanBlocksJsonJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("blocks");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"blocks\")");
    this.options = options;
    // The List-of-Block type is built at runtime because Java generics are erased; the empty set
    // means no qualifier annotation, and "blocks" is only the field name Moshi uses in its error
    // text.
    JsonAdapter blocksAdapter = moshi.adapter(Types.newParameterizedType(List.class, TrainingPlanBlocksJson.Block.class), SetsKt.emptySet(), ("blocks"));
    // Kotlin runtime check that throws NullPointerException if Moshi returned null; the string is
    // only the message.
    Intrinsics.checkNotNullExpressionValue(blocksAdapter, "moshi.adapter(Types.newP…a), emptySet(), \"blocks\")");
    this.blocksAdapter = blocksAdapter;
  }

  @Override
  public TrainingPlanBlocksJson fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Null stands for "not read yet", which lets the check after endObject tell an absent key from
    // a present one.
    List<TrainingPlanBlocksJson.Block> blocks = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // unknown name: skip it and its value
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // If "blocks" appears twice, the later array replaces the earlier one.
          blocks = blocksAdapter.fromJson(reader);
          if (blocks == null) {
            // A JSON null fails at once; the message carries the property name, the JSON name
            // (both "blocks" here) and the reader's current path.
            JsonDataException exception = Util.unexpectedNull("blocks", "blocks", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"blocks\",…        \"blocks\", reader)");
            throw exception;
          }
          break;
      }
    }
    reader.endObject();
    // Reached only when no "blocks" key was read, e.g. {"other":1} skips "other" and then fails
    // here.
    if (blocks == null) {
      JsonDataException exception = Util.missingProperty("blocks", "blocks", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"blocks\", \"blocks\", reader)");
      throw exception;
    }
    return new TrainingPlanBlocksJson(blocks);
  }

  @Override
  public void toJson(JsonWriter writer, TrainingPlanBlocksJson value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input is refused; a caller that needs null support wraps this adapter with nullSafe(),
    // as the message says.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("blocks");
    // Only the one key is written, so unknown keys skipped during reading do not come back out.
    blocksAdapter.toJson(writer, value_.getBlocks());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 44 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 22 for the
    // type name, 1 for ')'.
    StringBuilder sb = new StringBuilder(44);
    sb.append("GeneratedJsonAdapter(");
    sb.append("TrainingPlanBlocksJson");
    sb.append(')');
    String builderAction = sb.toString();
    Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).…builderAction).toString()");
    return builderAction;
  }
}
