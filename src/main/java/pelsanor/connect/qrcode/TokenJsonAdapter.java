/*
 * Maps Token to a JSON object with one key, "expires_at", whose string value becomes the Token's
 * value without any parsing or format check. fromJson skips other keys and fails when expires_at
 * is null or absent. toJson writes the key back from getValue(), so a read after a write restores
 * the same string.
 */
package pelsanor.connect.qrcode;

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

public final class TokenJsonAdapter extends JsonAdapter<Token> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public TokenJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The JSON key is "expires_at", while the errors below name the property expiresAt; both names
    // appear in the thrown errors.
    JsonReader.Options options = JsonReader.Options.of("expires_at");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"expires_at\")");
    this.options = options;
    JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "expiresAt");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…Set(),\n      \"expiresAt\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public Token fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String expiresAt = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      switch (index) {
        case -1: 
          reader.skipName();
          reader.skipValue();
          break;
        case 0: 
          // Any string is accepted as it is; if the key appears twice, the later value wins.
          expiresAt = stringAdapter.fromJson(reader);
          if (expiresAt == null) {
            JsonDataException appException = Util.unexpectedNull("expiresAt", "expires_at", reader);
            Intrinsics.checkNotNullExpressionValue(appException, "unexpectedNull(\"expiresA…    \"expires_at\", reader)");
            throw appException;
          }
      }
    }
    reader.endObject();
    // With input {} the loop ends at once and this throws, naming both expiresAt and expires_at.
    if (expiresAt == null) {
      JsonDataException appException = Util.missingProperty("expiresAt", "expires_at", reader);
      Intrinsics.checkNotNullExpressionValue(appException, "missingProperty(\"expiresAt\", \"expires_at\", reader)");
      throw appException;
    }
    return new Token(expiresAt);
  }

  @Override
  public void toJson(JsonWriter writer, Token value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("expires_at");
    stringAdapter.toJson(writer, value_.getValue());
    writer.endObject();
  }

  @Override
  public String toString() {
    String str = "Token";
    // 21 prefix characters, 5 for "Token" and 1 for ')' give 27.
    int capacity = "GeneratedJsonAdapter(".length() + str.length() + 1;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    stringBuilder.append("GeneratedJsonAdapter(").append(str).append(')');
    String stringBuilder2 = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(stringBuilder2, "StringBuilder(capacity).…builderAction).toString()");
    return stringBuilder2;
  }
}
