/*
 * Reads and writes a TrainingPlanBlocksJson.Block.Part.DistancePart as a JSON object whose single
 * key "distance_meters" holds a whole number. The class-side name "distanceMeters" differs from
 * the snake_case JSON key, and the error helpers are given both, so failure messages name each
 * one. fromJson skips other keys, keeps the last value for a repeated key, and requires the key to
 * be present and non-null. Nothing in the object marks it as a distance part; the JSON holds only
 * the number.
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

public final class TrainingPlanBlocksJson_Block_Part_DistancePartJsonAdapter extends JsonAdapter<TrainingPlanBlocksJson.Block.Part.DistancePart> {
  public final JsonReader.Options options;

  /**
   * Adapter for the number, obtained from Moshi in the constructor and shared by fromJson and
   * toJson.
   */
  public final JsonAdapter<Long> distanceMetersAdapter;

  public TrainingPlanBlocksJson_Block_Part_DistancePartJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The JSON key is snake_case, while the name passed to moshi.adapter and the error helpers is
    // "distanceMeters".
    JsonReader.Options options = JsonReader.Options.of("distance_meters");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"distance_meters\")");
    this.options = options;
    JsonAdapter distanceMetersAdapter = moshi.adapter(long.class, SetsKt.emptySet(),
        "distanceMeters");
    Intrinsics.checkNotNullExpressionValue(distanceMetersAdapter, "moshi.adapter(Long::clas…,\n      \"distanceMeters\")");
    this.distanceMetersAdapter = distanceMetersAdapter;
  }

  @Override
  public TrainingPlanBlocksJson.Block.Part.DistancePart fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Boxed Long so that null can mean "key not seen yet".
    Long distanceMeters = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // unknown name: skip it and its value
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          distanceMeters = distanceMetersAdapter.fromJson(reader);
          if (distanceMeters == null) {
            // First argument is the property name, second the JSON key, e.g.
            // {"distance_meters":null} fails here and names both.
            JsonDataException exception = Util.unexpectedNull("distanceMeters", "distance_meters", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"distance…distance_meters\", reader)");
            throw exception;
          }
          break;
      }
    }
    reader.endObject();
    // Input such as {} or {"meters":5} ends here, because "meters" was skipped as an unknown key.
    if (distanceMeters == null) {
      JsonDataException exception = Util.missingProperty("distanceMeters", "distance_meters", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"distanc…distance_meters\", reader)");
      throw exception;
    }
    return new TrainingPlanBlocksJson.Block.Part.DistancePart(distanceMeters);
  }

  @Override
  public void toJson(JsonWriter writer, TrainingPlanBlocksJson.Block.Part.DistancePart value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input is refused; wrap with nullSafe() to allow it.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("distance_meters");
    // Writes the number under the snake_case key, so output read back with fromJson gives the same
    // distance.
    distanceMetersAdapter.toJson(writer, value_.getDistanceMeters());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 68 = 21 for "GeneratedJsonAdapter(" + 46 for the type name + 1 for ')', the exact result
    // length.
    StringBuilder sb = new StringBuilder(68);
    sb.append("GeneratedJsonAdapter(");
    sb.append("TrainingPlanBlocksJson.Block.Part.DistancePart");
    sb.append(')');
    String builderAction = sb.toString();
    Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).…builderAction).toString()");
    return builderAction;
  }
}
