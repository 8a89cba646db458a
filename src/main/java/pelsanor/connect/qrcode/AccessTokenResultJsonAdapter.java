/*
 * Reads and writes AccessTokenResult as a JSON object with a string "accessToken" and an object
 * "token". The "token" object is handled by the adapter Moshi supplies for Token. fromJson accepts
 * the two keys in any order and skips unknown ones. It fails if either key is absent or null.
 * toJson always writes accessToken first, then token.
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

public final class AccessTokenResultJsonAdapter extends JsonAdapter<AccessTokenResult> {
  /**
   * Index 0 is "accessToken" and index 1 is "token"; the switch cases below rely on this order.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Token> tokenAdapter;

  public AccessTokenResultJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("accessToken", "token");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"accessToken\", \"token\")");
    this.options = options;
    JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "accessToken");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…t(),\n      \"accessToken\")");
    this.stringAdapter = stringAdapter;
    // Parsing of the nested token object, and any error inside it, comes from this delegate.
    JsonAdapter tokenAdapter = moshi.adapter(Token.class, SetsKt.emptySet(), "token");
    Intrinsics.checkNotNullExpressionValue(tokenAdapter, "moshi.adapter(Token::cla…mptySet(),\n      \"token\")");
    this.tokenAdapter = tokenAdapter;
  }

  @Override
  public AccessTokenResult fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String accessToken = null;
    Token token = null;
    while (reader.hasNext()) {
      // An unmatched name returns -1 without being consumed, so skipName is needed before
      // skipValue.
      int index = reader.selectName(options);
      switch (index) {
        case -1: 
          reader.skipName();
          reader.skipValue();
          break;
        case 0: 
          accessToken = stringAdapter.fromJson(reader);
          // A JSON null fails at once, and the reader's current path goes into the error.
          if (accessToken == null) {
            JsonDataException appException = Util.unexpectedNull("accessToken", "accessToken", reader);
            Intrinsics.checkNotNullExpressionValue(appException, "unexpectedNull(\"accessTo…\", \"accessToken\", reader)");
            throw appException;
          }
          break;
        case 1: 
          // If "token" appears twice, the later object replaces the earlier one.
          token = tokenAdapter.fromJson(reader);
          if (token == null) {
            JsonDataException appException = Util.unexpectedNull("token", "token", reader);
            Intrinsics.checkNotNullExpressionValue(appException, "unexpectedNull(\"token\", …ken\",\n            reader)");
            throw appException;
          }
      }
    }
    reader.endObject();
    // Missing keys are checked in this order, so the input {} reports accessToken, not token.
    if (accessToken == null) {
      JsonDataException appException = Util.missingProperty("accessToken", "accessToken", reader);
      Intrinsics.checkNotNullExpressionValue(appException, "missingProperty(\"accessT…ken\",\n            reader)");
      throw appException;
    }
    if (token == null) {
      JsonDataException appException = Util.missingProperty("token", "token", reader);
      Intrinsics.checkNotNullExpressionValue(appException, "missingProperty(\"token\", \"token\", reader)");
      throw appException;
    }
    return new AccessTokenResult(accessToken, token);
  }

  @Override
  public void toJson(JsonWriter writer, AccessTokenResult value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // This adapter never writes a JSON null for the whole object; nullable values need the
    // nullSafe() wrapper.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("accessToken");
    stringAdapter.toJson(writer, value_.getAccessToken());
    writer.name("token");
    tokenAdapter.toJson(writer, value_.getToken());
    writer.endObject();
  }

  @Override
  public String toString() {
    String str = "AccessTokenResult";
    // 21 prefix characters, 17 for "AccessTokenResult" and 1 for ')' give 39.
    int capacity = "GeneratedJsonAdapter(".length() + str.length() + 1;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    stringBuilder.append("GeneratedJsonAdapter(").append(str).append(')');
    String stringBuilder2 = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(stringBuilder2, "StringBuilder(capacity).…builderAction).toString()");
    return stringBuilder2;
  }
}
