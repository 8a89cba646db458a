/*
 * Converts CreateAccountResponse objects to and from a JSON object with snake_case keys. fromJson
 * reads the object once, routing each key by its index in options to a String adapter. After the
 * object closes, it checks that the five required fields arrived before building the response.
 * toJson writes all six keys in a fixed order. Both adapters are fetched from Moshi once and
 * reused in both directions.
 */
package pelsanor.connect.web.createuser;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.collections.SetsKt;

public final class CreateAccountResponseJsonAdapter extends JsonAdapter<CreateAccountResponse> {
  /**
   * These indexes are the contract with the switch in fromJson: id is 0, first_name 1, and so on
   * up to strava_access_token 5. Reordering the names without renumbering the cases would store
   * values in the wrong fields.
   */
  public final JsonReader.Options options = JsonReader.Options.of("id", "first_name", "last_name",
      "nickname", "email", "strava_access_token");

  public final JsonAdapter<String> idAdapter;

  public final JsonAdapter<String> stravaAccessTokenAdapter;

  public CreateAccountResponseJsonAdapter(Moshi moshi) {
    // Used for id and also for first_name, last_name, nickname and email, since all of them are
    // plain strings.
    this.idAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    this.stravaAccessTokenAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "stravaAccessToken");
  }

  @Override
  public CreateAccountResponse fromJson(JsonReader reader) throws IOException {
    String id = null;
    String firstName = null;
    String lastName = null;
    String userName = null;
    String emailAddress = null;
    String stravaAccessToken = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          id = idAdapter.fromJson(reader);
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          // A repeated key overwrites the earlier value. An explicit JSON null for any required
          // field throws at once, naming both the field and its JSON key.
          firstName = idAdapter.fromJson(reader);
          if (firstName == null) {
            throw Util.unexpectedNull("firstName", "first_name", reader);
          }
          break;
        case 2:
          lastName = idAdapter.fromJson(reader);
          if (lastName == null) {
            throw Util.unexpectedNull("lastName", "last_name", reader);
          }
          break;
        case 3:
          userName = idAdapter.fromJson(reader);
          if (userName == null) {
            throw Util.unexpectedNull("userName", "nickname", reader);
          }
          break;
        case 4:
          emailAddress = idAdapter.fromJson(reader);
          if (emailAddress == null) {
            throw Util.unexpectedNull("emailAddress", "email", reader);
          }
          break;
        case 5:
          // Only the token is optional: an explicit null or an absent key leaves it null, and no
          // missing-property check follows.
          stravaAccessToken = stravaAccessTokenAdapter.fromJson(reader);
          break;
        case -1:
          // Unknown name: skip it and its value.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    // These checks run after the loop, so a key that never appeared is reported as missing rather
    // than as unexpectedly null. For example, {"id":"a"} fails here on first_name.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }

    if (firstName == null) {
      throw Util.missingProperty("firstName", "first_name", reader);
    }

    if (lastName == null) {
      throw Util.missingProperty("lastName", "last_name", reader);
    }

    if (userName == null) {
      throw Util.missingProperty("userName", "nickname", reader);
    }

    if (emailAddress == null) {
      throw Util.missingProperty("emailAddress", "email", reader);
    }

    return new CreateAccountResponse(id, firstName, lastName, userName, emailAddress,
        stravaAccessToken);
  }

  @Override
  public void toJson(JsonWriter writer, CreateAccountResponse value) throws IOException {
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, value.getId());
    writer.name("first_name");
    idAdapter.toJson(writer, value.getFirstName());
    writer.name("last_name");
    idAdapter.toJson(writer, value.getLastName());
    writer.name("nickname");
    idAdapter.toJson(writer, value.getUserName());
    writer.name("email");
    idAdapter.toJson(writer, value.getEmailAddress());
    writer.name("strava_access_token");
    stravaAccessTokenAdapter.toJson(writer, value.getStravaAccessToken());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 43 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 21 for
    // the class name and 1 for the closing parenthesis, so the builder never grows.
    return new StringBuilder(43).append("GeneratedJsonAdapter(").append("CreateAccountResponse")
        .append(')')
        .toString();
  }
}
