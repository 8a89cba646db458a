/*
 * Maps PublicDeviceTokenCreatedResult to a JSON object whose only known key, "accessTokenResult",
 * holds a nested object. Reading and writing of that nested object go to the AccessTokenResult
 * adapter obtained from Moshi. A full read therefore checks this key here and then whatever the
 * inner adapters require. Unknown keys at this level are skipped, and a null or absent
 * accessTokenResult fails.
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

public final class PublicDeviceTokenCreatedResultJsonAdapter extends JsonAdapter<PublicDeviceTokenCreatedResult> {
  public final JsonReader.Options options;

  public final JsonAdapter<AccessTokenResult> accessTokenResultAdapter;

  public PublicDeviceTokenCreatedResultJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("accessTokenResult");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"accessTokenResult\")");
    this.options = options;
    // Looked up once here, so each read and write reuses the same AccessTokenResult adapter;
    // errors inside the nested object come from it.
    JsonAdapter accessTokenResultAdapter = moshi.adapter(AccessTokenResult.class, SetsKt.emptySet(), "accessTokenResult");
    Intrinsics.checkNotNullExpressionValue(accessTokenResultAdapter, "moshi.adapter(AccessToke…t(), \"accessTokenResult\")");
    this.accessTokenResultAdapter = accessTokenResultAdapter;
  }

  @Override
  public PublicDeviceTokenCreatedResult fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    AccessTokenResult accessTokenResult = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      switch (index) {
        case -1: 
          reader.skipName();
          reader.skipValue();
          break;
        case 0: 
          // The delegate reads the whole nested object, so the loop resumes at the next key of the
          // outer object.
          accessTokenResult = accessTokenResultAdapter.fromJson(reader);
          if (accessTokenResult == null) {
            JsonDataException appException = Util.unexpectedNull("accessTokenResult", "accessTokenResult", reader);
            Intrinsics.checkNotNullExpressionValue(appException, "unexpectedNull(\"accessTo…cessTokenResult\", reader)");
            throw appException;
          }
      }
    }
    reader.endObject();
    // Example: {"other": 1} skips "other", ends with accessTokenResult still null, and fails here
    // with a missing-property error.
    if (accessTokenResult == null) {
      JsonDataException appException = Util.missingProperty("accessTokenResult", "accessTokenResult", reader);
      Intrinsics.checkNotNullExpressionValue(appException, "missingProperty(\"accessT…cessTokenResult\", reader)");
      throw appException;
    }
    return new PublicDeviceTokenCreatedResult(accessTokenResult);
  }

  @Override
  public void toJson(JsonWriter writer, PublicDeviceTokenCreatedResult value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null wrapper is rejected; only nullSafe() can write JSON null in its place.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("accessTokenResult");
    accessTokenResultAdapter.toJson(writer, value_.getAccessTokenResult());
    writer.endObject();
  }

  @Override
  public String toString() {
    String str = "PublicDeviceTokenCreatedResult";
    // 21 prefix characters, 30 for "PublicDeviceTokenCreatedResult" and 1 for ')' give 52.
    int capacity = "GeneratedJsonAdapter(".length() + str.length() + 1;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    stringBuilder.append("GeneratedJsonAdapter(").append(str).append(')');
    String stringBuilder2 = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(stringBuilder2, "StringBuilder(capacity).…builderAction).toString()");
    return stringBuilder2;
  }
}
