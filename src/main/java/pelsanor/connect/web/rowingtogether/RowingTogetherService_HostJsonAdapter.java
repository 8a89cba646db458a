/*
 * Converts RowingTogetherService.Host to and from a JSON object with four required fields. "id" is
 * decoded by whatever UserId adapter the given Moshi holds, and "first_name", "last_name" and
 * "avatar_url" are strings. fromJson fills four nullable locals while scanning the object, rejects
 * explicit nulls at once and ignores unknown names. After the object closes, it throws for the
 * first field still unset. toJson writes all four fields in that fixed order.
 */
package pelsanor.connect.web.rowingtogether;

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
import unnamed.UserId;

public final class RowingTogetherService_HostJsonAdapter extends JsonAdapter<RowingTogetherService.Host> {
  /**
   * Index order matters: 0 is id, 1 first_name, 2 last_name and 3 avatar_url, matching the switch
   * cases; -1 is anything else.
   */
  public final JsonReader.Options options = JsonReader.Options.of("id", "first_name", "last_name", "avatar_url");

  public final JsonAdapter<UserId> idAdapter;

  public final JsonAdapter<String> stringAdapter;

  public RowingTogetherService_HostJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // The UserId conversion comes from the Moshi passed in, so it follows the adapters registered
    // there.
    JsonAdapter<UserId> idAdapter =
        moshi.adapter(UserId.class, SetsKt.<Annotation>emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(UserId::cl…, emptySet(),\n      \"id\")");
    this.idAdapter = idAdapter;

    // One String adapter serves all three string fields; "firstName" is only the name passed for
    // this lookup.
    JsonAdapter<String> stringAdapter =
        moshi.adapter(String.class, SetsKt.<Annotation>emptySet(), "firstName");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…Set(),\n      \"firstName\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public RowingTogetherService.Host fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    // Each local stays null until its field is read, so the checks after the loop can tell which
    // field never appeared.
    UserId id = null;
    String firstName = null;
    String lastName = null;
    String avatarUrl = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          // A repeated "id" overwrites the earlier value.
          id = idAdapter.fromJson(reader);
          if (id == null) {
            // An explicit null fails at once and names both spellings, e.g. "id"/"id" here and
            // "firstName"/"first_name" below.
            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
            throw exception;
          }

          break;
        case 1:
          firstName = stringAdapter.fromJson(reader);
          if (firstName == null) {
            JsonDataException exception = Util.unexpectedNull("firstName", "first_name",
                reader);
            Intrinsics.checkNotNullExpressionValue(exception,
                "unexpectedNull(\"firstNam…    \"first_name\", reader)");
            throw exception;
          }

          break;
        case 2:
          lastName = stringAdapter.fromJson(reader);
          if (lastName == null) {
            JsonDataException exception = Util.unexpectedNull("lastName", "last_name", reader);
            Intrinsics.checkNotNullExpressionValue(exception,
                "unexpectedNull(\"lastName…     \"last_name\", reader)");
            throw exception;
          }

          break;
        case 3:
          avatarUrl = stringAdapter.fromJson(reader);
          if (avatarUrl == null) {
            JsonDataException exception = Util.unexpectedNull("avatarUrl", "avatar_url",
                reader);
            Intrinsics.checkNotNullExpressionValue(exception,
                "unexpectedNull(\"avatarUr…    \"avatar_url\", reader)");
            throw exception;
          }

          break;
        // Names outside the four are skipped together with their values.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Checks follow field order, so JSON holding only {"last_name": "B"} reports id as missing and
    // never reaches the later checks.
    if (id == null) {
      JsonDataException exception = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
      throw exception;
    }

    if (firstName == null) {
      JsonDataException exception = Util.missingProperty("firstName", "first_name", reader);
      Intrinsics.checkNotNullExpressionValue(exception,
          "missingProperty(\"firstName\", \"first_name\", reader)");
      throw exception;
    }

    if (lastName == null) {
      JsonDataException exception = Util.missingProperty("lastName", "last_name", reader);
      Intrinsics.checkNotNullExpressionValue(exception,
          "missingProperty(\"lastName\", \"last_name\", reader)");
      throw exception;
    }

    if (avatarUrl == null) {
      JsonDataException exception = Util.missingProperty("avatarUrl", "avatar_url", reader);
      Intrinsics.checkNotNullExpressionValue(exception,
          "missingProperty(\"avatarUrl\", \"avatar_url\", reader)");
      throw exception;
    }

    return new RowingTogetherService.Host(id, firstName, lastName, avatarUrl);
  }

  @Override
  public void toJson(JsonWriter writer, RowingTogetherService.Host value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null Host is refused; wrap the adapter with nullSafe() to emit JSON null.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Fields are always written in this order, whatever order they were read in.
    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, value.getId());
    writer.name("first_name");
    stringAdapter.toJson(writer, value.getFirstName());
    writer.name("last_name");
    stringAdapter.toJson(writer, value.getLastName());
    writer.name("avatar_url");
    stringAdapter.toJson(writer, value.getAvatarUrl());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 48 = 21 for "GeneratedJsonAdapter(" + 26 for "RowingTogetherService.Host" + 1 for ')'.
    StringBuilder builder = new StringBuilder(48);
    return builder.append("GeneratedJsonAdapter(").append("RowingTogetherService.Host")
      .append(')')
      .toString();
  }
}
