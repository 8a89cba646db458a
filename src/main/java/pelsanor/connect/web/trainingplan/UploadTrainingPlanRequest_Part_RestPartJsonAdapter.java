/*
 * Converts a rest part of a training-plan upload to and from a JSON object whose only recognised
 * key is rest_milliseconds. The constructor takes a key table and a long adapter from the given
 * Moshi instance. fromJson walks the object's keys, keeps the value found under rest_milliseconds,
 * and builds the part only after the object is closed; toJson writes that one key back. Unknown
 * keys are dropped on read, and a null or absent duration fails with a JsonDataException instead
 * of producing a part.
 */
package pelsanor.connect.web.trainingplan;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class UploadTrainingPlanRequest_Part_RestPartJsonAdapter extends JsonAdapter<UploadTrainingPlanRequest.Part.RestPart> {
  /**
   * Key table for selectName: index 0 is rest_milliseconds, and every other key yields -1.
   */
  public final JsonReader.Options options;
  public final JsonAdapter<Long> durationMillisecondsAdapter;

  public UploadTrainingPlanRequest_Part_RestPartJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("rest_milliseconds");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"rest_milliseconds\")");
    this.options = options;
    // Long.TYPE asks Moshi for its primitive long adapter; the last argument is the property name
    // Moshi uses in error messages from this adapter.
    JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "durationMilliseconds");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…  \"durationMilliseconds\")");
    this.durationMillisecondsAdapter = adapter;
  }

  @Override
  public UploadTrainingPlanRequest.Part.RestPart fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Long durationMilliseconds = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
      case -1:
        // unknown key: skip its name and value
        reader.skipName();
        reader.skipValue();
        break;
      // A repeated rest_milliseconds key overwrites the earlier value, so
      // {"rest_milliseconds":100,"rest_milliseconds":250} yields a part of 250 ms.
      case 0:
        durationMilliseconds = this.durationMillisecondsAdapter.fromJson(reader);
        if (durationMilliseconds == null) {
          JsonDataException unexpectedNull = Util.unexpectedNull("durationMilliseconds", "rest_milliseconds", reader);
          Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"duration…st_milliseconds\", reader)");
          throw unexpectedNull;
        }
      }
    }
    reader.endObject();
    // The presence check runs only after endObject, so the whole object is consumed first; {} gets
    // here with no value and throws missingProperty naming durationMilliseconds and
    // rest_milliseconds.
    if (durationMilliseconds != null) {
      return new UploadTrainingPlanRequest.Part.RestPart(durationMilliseconds.longValue());
    }
    JsonDataException missingProperty = Util.missingProperty("durationMilliseconds", "rest_milliseconds", reader);
    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"duratio…st_milliseconds\", reader)");
    throw missingProperty;
  }

  @Override
  public void toJson(JsonWriter writer, UploadTrainingPlanRequest.Part.RestPart value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null part is rejected before beginObject, so nothing is written to the writer in that
    // case.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("rest_milliseconds");
    this.durationMillisecondsAdapter.toJson(writer, Long.valueOf(value_.getDurationMilliseconds()));
    writer.endObject();
  }

  @Override
  public String toString() {
    // The capacity is only a starting size; the returned text is
    // GeneratedJsonAdapter(UploadTrainingPlanRequest.Part.RestPart) whatever it is.
    StringBuilder sb = new StringBuilder(61);
    sb.append("GeneratedJsonAdapter(");
    sb.append("UploadTrainingPlanRequest.Part.RestPart");
    sb.append(')');
    String string = sb.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
