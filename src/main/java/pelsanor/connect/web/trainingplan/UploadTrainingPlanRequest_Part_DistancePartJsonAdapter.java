/*
 * Reads and writes a distance part of an upload request as a JSON object with one required number,
 * distance_meters. fromJson scans the keys, skips other names and rejects a null value at once. It
 * throws after the object closes if the key never appeared. toJson writes the single key back from
 * the part.
 */
package pelsanor.connect.web.trainingplan;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class UploadTrainingPlanRequest_Part_DistancePartJsonAdapter
      extends JsonAdapter<UploadTrainingPlanRequest.Part.DistancePart> {
  /**
   * The table has a single entry, so selectName gives 0 for distance_meters and -1 for anything
   * else.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Double> distanceMetersAdapter;

  public UploadTrainingPlanRequest_Part_DistancePartJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("distance_meters");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"distance_meters\")");
    this.options = options;

    // Double.TYPE requests the primitive double adapter, so values such as 2000 or 1999.5 are both
    // read as doubles; no sign or range check is applied.
    JsonAdapter<Double> distanceMetersAdapter = moshi.adapter(Double.TYPE, Collections.emptySet(),
          "distanceMeters");
    Intrinsics.checkNotNullExpressionValue(distanceMetersAdapter, "moshi.adapter(Double::cl…,\n      \"distanceMeters\")");
    this.distanceMetersAdapter = distanceMetersAdapter;
  }

  @Override
  public UploadTrainingPlanRequest.Part.DistancePart fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    Double distanceMeters = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // The name of an unmatched key is still pending, so it is skipped before its value to keep
        // the reader positioned on the next key.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          distanceMeters = distanceMetersAdapter.fromJson(reader);
          // If distance_meters repeats, each read overwrites the last, but a null in any
          // occurrence fails immediately.
          if (distanceMeters == null) {
            JsonDataException exception = Util.unexpectedNull("distanceMeters", "distance_meters",
                  reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"distance…distance_meters\", reader)");
            throw exception;
          }

          continue;
        default:
          continue;
      }
    }
    reader.endObject();

    // This covers objects with no distance_meters key, for example {} or {"other":1}, and is
    // checked only after endObject.
    if (distanceMeters == null) {
      JsonDataException exception = Util.missingProperty("distanceMeters", "distance_meters", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"distanc…distance_meters\", reader)");
      throw exception;
    }
    return new UploadTrainingPlanRequest.Part.DistancePart(distanceMeters);
  }

  @Override
  public void toJson(JsonWriter writer,
                     UploadTrainingPlanRequest.Part.DistancePart value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("distance_meters");
    distanceMetersAdapter.toJson(writer, value_.getDistanceMeters());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 65 is 21 characters for the prefix, 43 for the type name and 1 for the parenthesis.
    StringBuilder builder = new StringBuilder(65);
    builder.append("GeneratedJsonAdapter(");
    builder.append("UploadTrainingPlanRequest.Part.DistancePart");
    builder.append(')');
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
