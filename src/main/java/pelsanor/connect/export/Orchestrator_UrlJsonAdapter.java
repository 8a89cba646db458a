/*
 * Converts between Orchestrator.Url and a JSON object with one string field, "url", using Moshi.
 * The constructor builds the name table and looks up the String adapter once, so one instance can
 * serve every call. fromJson matches each key against that table, skips unknown keys and requires
 * a non-null url before building the Url. toJson writes that same single field back.
 */
package pelsanor.connect.export;

import java.io.IOException;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Orchestrator_UrlJsonAdapter extends JsonAdapter<Orchestrator.Url> {
  /**
   * "url" is at index 0, and the switch in fromJson relies on that index.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public Orchestrator_UrlJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("url");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"url\")");
    this.options = options;
    JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "value");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"value\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public Orchestrator.Url fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String value = null;
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in the table and leaves that name unread, so skipName
      // has to run before skipValue; unknown keys such as "id" are ignored rather than failing.
      int index = reader.selectName(options);
      switch (index) {
        case -1: 
          reader.skipName();
          reader.skipValue();
          break;
        case 0: 
          value = stringAdapter.fromJson(reader);
          // An explicit JSON null for "url" fails here at once, with the reader's current path in
          // the error.
          if (value == null) {
            JsonDataException appException = Util.unexpectedNull("value__", "url", reader);
            Intrinsics.checkNotNullExpressionValue(appException, "unexpectedNull(\"value__\"…url\",\n            reader)");
            throw appException;
          }
      }
    }
    reader.endObject();
    // Reached for an object with no "url" key, e.g. {} or {"id": 1}, where the loop ends with
    // value still null.
    if (value == null) {
      JsonDataException appException = Util.missingProperty("value__", "url", reader);
      Intrinsics.checkNotNullExpressionValue(appException, "missingProperty(\"value__\", \"url\", reader)");
      throw appException;
    }
    return new Orchestrator.Url(value);
  }

  @Override
  public void toJson(JsonWriter writer, Orchestrator.Url value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Passing a null Url throws; callers that need null must wrap this adapter with nullSafe().
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("url");
    stringAdapter.toJson(writer, value_.getValue());
    writer.endObject();
  }

  @Override
  public String toString() {
    String str = "Orchestrator.Url";
    // Sizes the buffer exactly: 21 characters for the prefix, 16 for "Orchestrator.Url" and 1 for
    // ')' give 38.
    int capacity = "GeneratedJsonAdapter(".length() + str.length() + 1;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    stringBuilder.append("GeneratedJsonAdapter(").append(str).append(')');
    String stringBuilder2 = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(stringBuilder2, "StringBuilder(capacity).…builderAction).toString()");
    return stringBuilder2;
  }
}
