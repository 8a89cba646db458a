/*
 * Reads and writes JsonEmailValidatorResponse as a one-key JSON object. fromJson requires exists
 * to be present and non-null and skips any other keys. toJson always emits exactly that one key.
 */
package pelsanor.connect.web.emailvalidation;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.collections.SetsKt;

public final class JsonEmailValidatorResponseJsonAdapter extends JsonAdapter<JsonEmailValidatorResponse> {
  public final JsonReader.Options options = JsonReader.Options.of("exists");

  public final JsonAdapter<Boolean> booleanAdapter;

  public JsonEmailValidatorResponseJsonAdapter(Moshi moshi) {
    this.booleanAdapter = moshi.adapter(boolean.class, SetsKt.emptySet(), "exists");
  }

  @Override
  public JsonEmailValidatorResponse fromJson(JsonReader reader) throws IOException {
    // Held boxed so that null can mean the key was never seen, which a primitive false could not
    // express.
    Boolean exists = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          exists = booleanAdapter.fromJson(reader);
          if (exists == null) {
            throw Util.unexpectedNull("exists", "exists", reader);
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

    // For input {} the loop never assigns exists, so this throws a missing-property error naming
    // exists.
    if (exists == null) {
      throw Util.missingProperty("exists", "exists", reader);
    }

    // Unboxes into the primitive constructor parameter; reaching this line guarantees the value is
    // non-null.
    return new JsonEmailValidatorResponse(exists);
  }

  @Override
  public void toJson(JsonWriter writer, JsonEmailValidatorResponse value) throws IOException {
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("exists");
    booleanAdapter.toJson(writer, value.getExists());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 48 is 21 for "GeneratedJsonAdapter(", 26 for the class name and 1 for the
    // parenthesis.
    return new StringBuilder(48).append("GeneratedJsonAdapter(").append("JsonEmailValidatorResponse")
        .append(')')
        .toString();
  }
}
