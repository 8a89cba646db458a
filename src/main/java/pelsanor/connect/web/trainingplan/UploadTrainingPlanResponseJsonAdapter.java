/*
 * Reads and writes UploadTrainingPlanResponse as a JSON object whose only recognised key is id.
 * The constructor builds the key table and a String adapter from the given Moshi. fromJson scans
 * every key, skipping unknown ones, and builds the response once the object ends; toJson emits the
 * single id key. A null or absent id raises a JsonDataException instead of producing a response.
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

public final class UploadTrainingPlanResponseJsonAdapter extends JsonAdapter<UploadTrainingPlanResponse> {
  public final JsonReader.Options options;
  /**
   * Shared by both directions: fromJson reads the id string with it and toJson writes it back.
   */
  public final JsonAdapter<String> remoteIdValueAdapter;

  public UploadTrainingPlanResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("id");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\")");
    this.options = options;
    // remoteIdValue is the name Moshi puts in error messages about this property.
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "remoteIdValue");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…),\n      \"remoteIdValue\")");
    this.remoteIdValueAdapter = adapter;
  }

  @Override
  public UploadTrainingPlanResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String remoteIdValue = null;
    while (reader.hasNext()) {
      // selectName returns 0 for id and -1 for any other key.
      switch (reader.selectName(this.options)) {
      case -1:
        // unknown key: skip its name and value
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        // A repeated id replaces the earlier one, so {"id":"a","id":"b"} yields a response holding
        // b.
        remoteIdValue = this.remoteIdValueAdapter.fromJson(reader);
        if (remoteIdValue == null) {
          JsonDataException unexpectedNull = Util.unexpectedNull("remoteIdValue", "id", reader);
          Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"remoteIdValue\", \"id\", reader)");
          throw unexpectedNull;
        }
      }
    }
    reader.endObject();
    // Checked only after endObject, so an object such as {"name":"x"} is read to its end and then
    // fails with missingProperty for remoteIdValue and id.
    if (remoteIdValue != null) {
      return new UploadTrainingPlanResponse(remoteIdValue);
    }
    JsonDataException missingProperty = Util.missingProperty("remoteIdValue", "id", reader);
    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"remoteIdValue\", \"id\", reader)");
    throw missingProperty;
  }

  @Override
  public void toJson(JsonWriter writer, UploadTrainingPlanResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null response is rejected before the object is opened, so nothing is written in that case.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.remoteIdValueAdapter.toJson(writer, value_.getRemoteIdValue());
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(48);
    sb.append("GeneratedJsonAdapter(");
    sb.append("UploadTrainingPlanResponse");
    sb.append(')');
    String string = sb.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
