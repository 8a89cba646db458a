/*
 * Maps UploadWorkoutService.BlockPartResult to and from a JSON object with three numeric keys.
 * fromJson dispatches each key by its index in options, rejects explicit nulls and skips unknown
 * keys. Once the object closes, it requires all three fields before calling the constructor. The
 * int and long adapters are fetched once and shared by both directions; the long adapter serves
 * both elapsed time and distance.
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

public final class UploadWorkoutService_BlockPartResultJsonAdapter
    extends JsonAdapter<UploadWorkoutService.BlockPartResult> {
  /**
   * Positions 0, 1 and 2 feed the matching switch cases below.
   */
  public final JsonReader.Options options = JsonReader.Options.of("part_number", "elapsed_time_millis",
      "traveled_distance_millimeters");

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<Long> longAdapter;

  public UploadWorkoutService_BlockPartResultJsonAdapter(Moshi moshi) {
    this.intAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "partNumber");
    this.longAdapter = moshi.adapter(long.class, SetsKt.emptySet(), "elapsedTimeMillis");
  }

  @Override
  public UploadWorkoutService.BlockPartResult fromJson(JsonReader reader) throws IOException {
    // Boxed locals start null so that absence can be told apart from a real zero; a part_number of
    // 0 is accepted.
    Integer partNumber = null;
    Long elapsedTimeMillis = null;
    Long traveledDistanceMillimeters = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          partNumber = intAdapter.fromJson(reader);
          if (partNumber == null) {
            throw Util.unexpectedNull("partNumber", "part_number", reader);
          }
          break;
        case 1:
          elapsedTimeMillis = longAdapter.fromJson(reader);
          if (elapsedTimeMillis == null) {
            throw Util.unexpectedNull("elapsedTimeMillis", "elapsed_time_millis", reader);
          }
          break;
        case 2:
          traveledDistanceMillimeters = longAdapter.fromJson(reader);
          if (traveledDistanceMillimeters == null) {
            throw Util.unexpectedNull("traveledDistanceMillimeters", "traveled_distance_millimeters",
                reader);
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

    if (partNumber == null) {
      throw Util.missingProperty("partNumber", "part_number", reader);
    }

    if (elapsedTimeMillis == null) {
      throw Util.missingProperty("elapsedTimeMillis", "elapsed_time_millis", reader);
    }

    // For example, {"part_number":2,"elapsed_time_millis":900} passes the first two checks and
    // fails here, naming traveledDistanceMillimeters and its JSON key.
    if (traveledDistanceMillimeters == null) {
      throw Util.missingProperty("traveledDistanceMillimeters", "traveled_distance_millimeters", reader);
    }

    // Auto-unboxing hands primitives to the constructor; the checks above guarantee none of them
    // is null.
    return new UploadWorkoutService.BlockPartResult(partNumber, elapsedTimeMillis,
        traveledDistanceMillimeters);
  }

  @Override
  public void toJson(JsonWriter writer, UploadWorkoutService.BlockPartResult value) throws IOException {
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("part_number");
    intAdapter.toJson(writer, value.getPartNumber());
    writer.name("elapsed_time_millis");
    longAdapter.toJson(writer, value.getElapsedTimeMillis());
    writer.name("traveled_distance_millimeters");
    longAdapter.toJson(writer, value.getTraveledDistanceMillimeters());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 58 is 21 for the prefix, 36 for "UploadWorkoutService.BlockPartResult" and 1 for
    // the parenthesis.
    return new StringBuilder(58).append("GeneratedJsonAdapter(").append("UploadWorkoutService.BlockPartResult")
        .append(')')
        .toString();
  }
}
