/*
 * Maps RowTutorialsService.RowTutorialVideo to and from a JSON object with the keys id and
 * hls_url. The constructor prepares a two-entry key table and one String adapter, which both keys
 * share. fromJson loops over the object's keys, storing each recognised value and discarding the
 * rest, then, after closing the object, requires that both values were seen. toJson writes id
 * before hls_url.
 */
package pelsanor.connect.web.tutorials;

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

public final class RowTutorialsService_RowTutorialVideoJsonAdapter extends JsonAdapter<RowTutorialsService.RowTutorialVideo> {
  public final JsonReader.Options options;
  public final JsonAdapter<String> idAdapter;

  public RowTutorialsService_RowTutorialVideoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index 0 is id and index 1 is hls_url; selectName returns -1 for anything else.
    JsonReader.Options options = JsonReader.Options.of("id", "hls_url");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"hls_url\")");
    this.options = options;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
    this.idAdapter = adapter;
  }

  @Override
  public RowTutorialsService.RowTutorialVideo fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String id = null;
    String hlsUrl = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
      case -1:
        // unknown key: skip its name and value
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        id = this.idAdapter.fromJson(reader);
        if (id == null) {
          JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", reader);
          Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"id\", \"id\", reader)");
          throw unexpectedNull;
        }
        break;
      case 1:
        // The String adapter named for id also serves hls_url, since both are plain non-null
        // strings; a null value here raises an error naming hlsUrl and hls_url.
        hlsUrl = this.idAdapter.fromJson(reader);
        if (hlsUrl == null) {
          JsonDataException unexpectedNull = Util.unexpectedNull("hlsUrl", "hls_url", reader);
          Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"hlsUrl\",…       \"hls_url\", reader)");
          throw unexpectedNull;
        }
      }
    }
    reader.endObject();
    // id is checked before hlsUrl, so an empty object reports the missing id first, while
    // {"id":"a"} passes this check and fails on hls_url instead.
    if (id == null) {
      JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"id\", \"id\", reader)");
      throw missingProperty;
    } else if(hlsUrl != null) {
      return new RowTutorialsService.RowTutorialVideo(id, hlsUrl);
    } else {
      JsonDataException missingProperty = Util.missingProperty("hlsUrl", "hls_url", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"hlsUrl\", \"hls_url\", reader)");
      throw missingProperty;
    }
  }

  @Override
  public void toJson(JsonWriter writer, RowTutorialsService.RowTutorialVideo value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // Keys are always written in the order id then hls_url, whatever order they were read in.
    writer.beginObject();
    writer.name("id");
    this.idAdapter.toJson(writer, value_.getId());
    writer.name("hls_url");
    this.idAdapter.toJson(writer, value_.getHlsUrl());
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(58);
    sb.append("GeneratedJsonAdapter(");
    sb.append("RowTutorialsService.RowTutorialVideo");
    sb.append(')');
    String string = sb.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
