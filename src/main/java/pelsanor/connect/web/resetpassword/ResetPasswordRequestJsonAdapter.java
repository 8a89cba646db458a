/*
 * Reads and writes ResetPasswordRequest as a JSON object with a required "email" string and a
 * required "client_id" int. fromJson collects both into nullable locals while scanning the object
 * and skips unknown names. It then fails on the first missing field. toJson always writes both
 * fields, email first.
 */
package pelsanor.connect.web.resetpassword;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class ResetPasswordRequestJsonAdapter extends JsonAdapter<ResetPasswordRequest> {
  /**
   * Indices follow this order: 0 is "email", 1 is "client_id", and -1 is any other name.
   */
  public final JsonReader.Options options = JsonReader.Options.of("email", "client_id");

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Integer> intAdapter;

  public ResetPasswordRequestJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    JsonAdapter<String> stringAdapter =
        moshi.adapter(String.class, SetsKt.<Annotation>emptySet(), "email");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"email\")");
    this.stringAdapter = stringAdapter;

    JsonAdapter<Integer> intAdapter =
        moshi.adapter(int.class, SetsKt.<Annotation>emptySet(), "clientId");
    Intrinsics.checkNotNullExpressionValue(intAdapter,
        "moshi.adapter(Int::class…, emptySet(), \"clientId\")");
    this.intAdapter = intAdapter;
  }

  @Override
  public ResetPasswordRequest fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    String email = null;
    // Boxed so that null can mark a client_id not yet read, keeping a real 0 distinguishable from
    // absence.
    Integer clientId = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          // A JSON null for email is an error here, separate from the missing-field error after
          // the loop.
          email = stringAdapter.fromJson(reader);
          if (email == null) {
            JsonDataException exception = Util.unexpectedNull("email", "email", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"email\", …ail\",\n            reader)");
            throw exception;
          }

          break;
        case 1:
          clientId = intAdapter.fromJson(reader);
          if (clientId == null) {
            JsonDataException exception = Util.unexpectedNull("clientId", "client_id", reader);
            Intrinsics.checkNotNullExpressionValue(exception,
                "unexpectedNull(\"clientId…     \"client_id\", reader)");
            throw exception;
          }

          break;
        // Unknown fields are skipped along with their values.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Checks run email first, so a body lacking both fields, e.g. {}, reports only email as
    // missing.
    if (email == null) {
      JsonDataException exception = Util.missingProperty("email", "email", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"email\", \"email\", reader)");
      throw exception;
    }

    // A missing client_id is reported with both its Java name and its JSON name.
    if (clientId == null) {
      JsonDataException exception = Util.missingProperty("clientId", "client_id", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"clientId\", \"client_id\", reader)");
      throw exception;
    }

    return new ResetPasswordRequest(email, clientId);
  }

  @Override
  public void toJson(JsonWriter writer, ResetPasswordRequest value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null request is not written as JSON null; callers need nullSafe() for that.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("email");
    stringAdapter.toJson(writer, value.getEmail());
    writer.name("client_id");
    intAdapter.toJson(writer, value.getClientId());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 42 = 21 for "GeneratedJsonAdapter(" + 20 for "ResetPasswordRequest" + 1 for ')'.
    StringBuilder builder = new StringBuilder(42);
    return builder.append("GeneratedJsonAdapter(").append("ResetPasswordRequest").append(')')
        .toString();
  }
}
