/*
 * Reads and writes SingleUseAccessTokenResponse as a JSON object with one recognised key,
 * access_token. The constructor obtains the key table and a String adapter from Moshi. fromJson
 * walks all keys, discarding unknown ones, and creates the response only after the object is
 * closed and a token was found; toJson writes that single key. A null or missing token becomes a
 * JsonDataException.
 */
package pelsanor.connect.web.useraccount;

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

public final class SingleUseAccessTokenResponseJsonAdapter extends JsonAdapter<SingleUseAccessTokenResponse> {
  public final JsonReader.Options options;
  /**
   * Shared by both directions: fromJson reads the token with it and toJson writes it back.
   */
  public final JsonAdapter<String> accessTokenAdapter;

  public SingleUseAccessTokenResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index 0 is access_token, and every other key makes selectName return -1.
    JsonReader.Options options = JsonReader.Options.of("access_token");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"access_token\")");
    this.options = options;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "accessToken");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…t(),\n      \"accessToken\")");
    this.accessTokenAdapter = adapter;
  }

  @Override
  public SingleUseAccessTokenResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String accessToken = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
      case -1:
        // unknown key: skip its name and value
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        // When access_token appears twice the later value wins, because each match overwrites the
        // local variable.
        accessToken = this.accessTokenAdapter.fromJson(reader);
        if (accessToken == null) {
          JsonDataException unexpectedNull = Util.unexpectedNull("accessToken", "access_token", reader);
          Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"accessTo…, \"access_token\", reader)");
          throw unexpectedNull;
        }
      }
    }
    reader.endObject();
    // Checked only after endObject, so an object such as {"token":"x"} is consumed fully and then
    // fails with missingProperty naming accessToken and access_token.
    if (accessToken != null) {
      return new SingleUseAccessTokenResponse(accessToken);
    }
    JsonDataException missingProperty = Util.missingProperty("accessToken", "access_token", reader);
    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"accessT…ken\",\n            reader)");
    throw missingProperty;
  }

  @Override
  public void toJson(JsonWriter writer, SingleUseAccessTokenResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null response is rejected before any output is produced, so nothing is written in that
    // case.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("access_token");
    this.accessTokenAdapter.toJson(writer, value_.getAccessToken());
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(50);
    sb.append("GeneratedJsonAdapter(");
    sb.append("SingleUseAccessTokenResponse");
    sb.append(')');
    String string = sb.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
