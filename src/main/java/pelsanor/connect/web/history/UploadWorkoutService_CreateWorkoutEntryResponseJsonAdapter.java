/*
 * Reads and writes UploadWorkoutService.CreateWorkoutEntryResponse as a JSON object with one
 * required id string. Unknown keys are skipped, a null or missing id throws, and toJson emits only
 * the id key.
 */
package pelsanor.connect.web.history;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.collections.SetsKt;

public final class UploadWorkoutService_CreateWorkoutEntryResponseJsonAdapter
    extends JsonAdapter<UploadWorkoutService.CreateWorkoutEntryResponse> {
  public final JsonReader.Options options = JsonReader.Options.of("id");

  public final JsonAdapter<String> idAdapter;

  public UploadWorkoutService_CreateWorkoutEntryResponseJsonAdapter(Moshi moshi) {
    this.idAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
  }

  @Override
  public UploadWorkoutService.CreateWorkoutEntryResponse fromJson(JsonReader reader) throws IOException {
    String id = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          // If id appears more than once, the last value wins.
          id = idAdapter.fromJson(reader);
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case -1:
          // Unknown name: skip it and its value.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    // An empty object {} reaches this point with id still null and fails as a missing property
    // rather than an unexpected null.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }

    return new UploadWorkoutService.CreateWorkoutEntryResponse(id);
  }

  @Override
  public void toJson(JsonWriter writer, UploadWorkoutService.CreateWorkoutEntryResponse value) throws IOException {
    // Fails fast with NullPointerException on a null response, before the object is opened on the
    // writer.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, value.getId());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 69 is 21 for the prefix, 47 for the class name and 1 for the parenthesis, so the
    // builder never resizes.
    return new StringBuilder(69).append("GeneratedJsonAdapter(")
        .append("UploadWorkoutService.CreateWorkoutEntryResponse")
        .append(')')
        .toString();
  }
}
