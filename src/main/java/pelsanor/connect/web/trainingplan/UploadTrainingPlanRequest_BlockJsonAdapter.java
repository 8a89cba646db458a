/*
 * Converts one block of an upload request, a repeat count plus a list of parts, between JSON and
 * UploadTrainingPlanRequest.Block. The constructor resolves an int adapter and a List of Part
 * adapter once. fromJson collects both required keys in any order and builds the block after the
 * object closes. toJson writes repeats and then parts. Neither field may be null or missing.
 */
package pelsanor.connect.web.trainingplan;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class UploadTrainingPlanRequest_BlockJsonAdapter
      extends JsonAdapter<UploadTrainingPlanRequest.Block> {
  /**
   * Index 0 is repeats and index 1 is parts, matching the cases in fromJson.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Integer> repeatsAdapter;

  public final JsonAdapter<List<UploadTrainingPlanRequest.Part>> partsAdapter;

  public UploadTrainingPlanRequest_BlockJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("repeats", "parts");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"repeats\", \"parts\")");
    this.options = options;

    JsonAdapter<Integer> repeatsAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(),
          "repeats");
    Intrinsics.checkNotNullExpressionValue(repeatsAdapter, "moshi.adapter(Int::class…a, emptySet(), \"repeats\")");
    this.repeatsAdapter = repeatsAdapter;

    // Each element of the parts array is decoded by whatever adapter Moshi resolves for
    // UploadTrainingPlanRequest.Part; this class does not choose among kinds of part.
    JsonAdapter<List<UploadTrainingPlanRequest.Part>> partsAdapter = moshi.adapter(
          Types.newParameterizedType(List.class, UploadTrainingPlanRequest.Part.class),
          Collections.emptySet(), "parts");
    Intrinsics.checkNotNullExpressionValue(partsAdapter, "moshi.adapter(Types.newP…va), emptySet(), \"parts\")");
    this.partsAdapter = partsAdapter;
  }

  @Override
  public UploadTrainingPlanRequest.Block fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    Integer repeats = null;
    List<UploadTrainingPlanRequest.Part> parts = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // An unknown key has its name and value skipped as a pair, which leaves the reader at the
        // next key.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          // repeats gets no range check, so 0 or a negative count is accepted as given. Whether a
          // fractional number such as 2.5 is accepted is left to the int adapter.
          repeats = repeatsAdapter.fromJson(reader);
          if (repeats == null) {
            JsonDataException exception = Util.unexpectedNull("repeats", "repeats", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"repeats\"…       \"repeats\", reader)");
            throw exception;
          }

          continue;
        case 1:
          parts = partsAdapter.fromJson(reader);
          if (parts == null) {
            JsonDataException exception = Util.unexpectedNull("parts", "parts", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"parts\",\n…         \"parts\", reader)");
            throw exception;
          }

          continue;
        default:
          continue;
      }
    }
    reader.endObject();

    // A block missing either key fails only after the object has been fully read. For {"parts":[]}
    // the error names repeats, because that check runs first.
    if (repeats == null) {
      JsonDataException exception = Util.missingProperty("repeats", "repeats", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"repeats\", \"repeats\", reader)");
      throw exception;
    }
    // Unboxing cannot meet null here because the missing case has already thrown.
    int repeatsValue = repeats;

    if (parts == null) {
      JsonDataException exception = Util.missingProperty("parts", "parts", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"parts\", \"parts\", reader)");
      throw exception;
    }
    return new UploadTrainingPlanRequest.Block(repeatsValue, parts);
  }

  @Override
  public void toJson(JsonWriter writer, UploadTrainingPlanRequest.Block value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("repeats");
    repeatsAdapter.toJson(writer, value_.getRepeats());
    writer.name("parts");
    partsAdapter.toJson(writer, value_.getParts());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 53 is 21 characters for the prefix, 31 for the type name and 1 for the parenthesis.
    StringBuilder builder = new StringBuilder(53);
    builder.append("GeneratedJsonAdapter(");
    builder.append("UploadTrainingPlanRequest.Block");
    builder.append(')');
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
