/*
 * Converts a TrainingPlanBlocksJson.Block to and from a JSON object with an integer "repeats" and
 * a "parts" array. The constructor resolves one key table and two delegate adapters from Moshi.
 * fromJson walks the object's keys once, storing each value in a nullable local, and only after
 * endObject checks that both were seen before it builds the Block. toJson writes repeats and then
 * parts. Unknown keys are skipped, a repeated key overwrites the earlier value, and a JSON null or
 * an absent key ends in a JsonDataException.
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

public final class TrainingPlanBlocksJson_BlockJsonAdapter extends JsonAdapter<TrainingPlanBlocksJson.Block> {
  /**
   * Index 0 is "repeats" and index 1 is "parts", matching the case labels in fromJson; reordering
   * the names here means renumbering those cases.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Integer> repeatsAdapter;

  public final JsonAdapter<List<TrainingPlanBlocksJson.Block.Part>> partsAdapter;

  public TrainingPlanBlocksJson_BlockJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("repeats", "parts");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"repeats\", \"parts\")");
    this.options = options;
    // Looked up with int.class but stored as an Integer adapter, so fromJson receives a boxed
    // value and can keep using null as the "not read yet" marker.
    JsonAdapter repeatsAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "repeats");
    Intrinsics.checkNotNullExpressionValue(repeatsAdapter, "moshi.adapter(Int::class…a, emptySet(), \"repeats\")");
    this.repeatsAdapter = repeatsAdapter;
    JsonAdapter partsAdapter = moshi.adapter(Types.newParameterizedType(List.class, TrainingPlanBlocksJson.Block.Part.class), SetsKt.emptySet(), "parts");
    Intrinsics.checkNotNullExpressionValue(partsAdapter, "moshi.adapter(Types.newP…va), emptySet(), \"parts\")");
    this.partsAdapter = partsAdapter;
  }

  @Override
  public TrainingPlanBlocksJson.Block fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Both locals start as null and stay null unless their key is read, which is what the checks
    // after endObject rely on.
    Integer repeats = null;
    List<TrainingPlanBlocksJson.Block.Part> parts = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // unknown name: skip it and its value
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // Parsing the number itself is left to Moshi's int adapter; this method adds only the
          // null check below.
          repeats = repeatsAdapter.fromJson(reader);
          if (repeats == null) {
            JsonDataException exception = Util.unexpectedNull("repeats", "repeats", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"repeats\"…       \"repeats\", reader)");
            throw exception;
          }
          break;
        case 1:
          // Each Part in the array is read by the adapter Moshi supplies for Part; this class does
          // not pick a Part kind.
          parts = partsAdapter.fromJson(reader);
          if (parts == null) {
            JsonDataException exception = Util.unexpectedNull("parts", "parts", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"parts\",\n…         \"parts\", reader)");
            throw exception;
          }
          break;
      }
    }
    // endObject is called before the presence checks, so the whole object is consumed even when
    // the result is rejected.
    reader.endObject();
    // The checks run in a fixed order, so {} reports the missing "repeats" and never reaches the
    // "parts" check.
    if (repeats == null) {
      JsonDataException exception = Util.missingProperty("repeats", "repeats", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"repeats\", \"repeats\", reader)");
      throw exception;
    }
    // Unboxed only after the null check above, so this line cannot throw NullPointerException.
    int i = repeats.intValue();
    if (parts == null) {
      JsonDataException exception = Util.missingProperty("parts", "parts", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"parts\", \"parts\", reader)");
      throw exception;
    }
    return new TrainingPlanBlocksJson.Block(i, parts);
  }

  @Override
  public void toJson(JsonWriter writer, TrainingPlanBlocksJson.Block value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("repeats");
    repeatsAdapter.toJson(writer, value_.getRepeats());
    writer.name("parts");
    // Output key order is always repeats then parts, whatever order the input used.
    partsAdapter.toJson(writer, value_.getParts());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 50 matches the result length: 21 + 28 for "TrainingPlanBlocksJson.Block" + 1.
    StringBuilder sb = new StringBuilder(50);
    sb.append("GeneratedJsonAdapter(");
    sb.append("TrainingPlanBlocksJson.Block");
    sb.append(')');
    String builderAction = sb.toString();
    Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).…builderAction).toString()");
    return builderAction;
  }
}
