/*
 * Serializes UploadWorkoutService.UploadUserWeightRequest as an object with weight_grams and
 * recorded_at, and parses it back. Both keys are required and must be non-null on read. The date
 * travels as a plain string, so its format is neither parsed nor checked here. Unknown keys are
 * skipped, and the two adapters are shared by reading and writing.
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

public final class UploadWorkoutService_UploadUserWeightRequestJsonAdapter
    extends JsonAdapter<UploadWorkoutService.UploadUserWeightRequest> {
  /**
   * Index 0 is weight_grams and 1 is recorded_at, matching the switch cases below.
   */
  public final JsonReader.Options options = JsonReader.Options.of("weight_grams", "recorded_at");

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<String> stringAdapter;

  public UploadWorkoutService_UploadUserWeightRequestJsonAdapter(Moshi moshi) {
    this.intAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "userWeightGrams");
    this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "date");
  }

  @Override
  public UploadWorkoutService.UploadUserWeightRequest fromJson(JsonReader reader) throws IOException {
    // Boxed so that a weight of 0 grams is accepted while an absent key is still caught after the
    // loop.
    Integer userWeightGrams = null;
    String date = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          userWeightGrams = intAdapter.fromJson(reader);
          if (userWeightGrams == null) {
            throw Util.unexpectedNull("userWeightGrams", "weight_grams", reader);
          }
          break;
        case 1:
          date = stringAdapter.fromJson(reader);
          if (date == null) {
            throw Util.unexpectedNull("date", "recorded_at", reader);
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

    if (userWeightGrams == null) {
      throw Util.missingProperty("userWeightGrams", "weight_grams", reader);
    }

    // For example, {"weight_grams":72000} passes the weight check and throws here, naming date and
    // recorded_at.
    if (date == null) {
      throw Util.missingProperty("date", "recorded_at", reader);
    }

    return new UploadWorkoutService.UploadUserWeightRequest(userWeightGrams, date);
  }

  @Override
  public void toJson(JsonWriter writer, UploadWorkoutService.UploadUserWeightRequest value) throws IOException {
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("weight_grams");
    // Weight is written before date; output order follows these calls, not the options table.
    intAdapter.toJson(writer, value.getUserWeightGrams());
    writer.name("recorded_at");
    stringAdapter.toJson(writer, value.getDate());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 66 is 21 for the prefix, 44 for "UploadWorkoutService.UploadUserWeightRequest" and
    // 1 for the parenthesis.
    return new StringBuilder(66).append("GeneratedJsonAdapter(")
        .append("UploadWorkoutService.UploadUserWeightRequest")
        .append(')')
        .toString();
  }
}
