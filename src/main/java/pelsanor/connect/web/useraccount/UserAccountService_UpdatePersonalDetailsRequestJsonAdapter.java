/*
 * Converts an UpdatePersonalDetailsRequest to and from a JSON object with the keys first_name,
 * last_name, email and password, as a Moshi JsonAdapter. A single String adapter obtained from the
 * given Moshi handles all four fields in both directions. toJson always writes all four keys in a
 * fixed order. fromJson accepts them in any order, skips unknown keys and never rejects nulls, so
 * any absent or null key leaves that field null.
 */
package pelsanor.connect.web.useraccount;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class UserAccountService_UpdatePersonalDetailsRequestJsonAdapter extends JsonAdapter<UserAccountService.UpdatePersonalDetailsRequest> {

    /**
     * The indices 0 to 3 follow this key order, and the switch in fromJson relies on it; "email"
     * at index 2 fills emailAddress.
     */
    public final JsonReader.Options options;

    /**
     * Serves all four string fields; the name "firstName" only labels the lookup.
     */
    public final JsonAdapter<String> stringAdapter;

    public UserAccountService_UpdatePersonalDetailsRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("first_name", "last_name", "email", "password");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"first_name\", \"last_n…     \"email\", \"password\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "firstName");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl… emptySet(), \"firstName\")");
        this.stringAdapter = stringAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, UserAccountService.UpdatePersonalDetailsRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request fails here with NullPointerException; writing nulls requires wrapping the
        // adapter with nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("first_name");
        this.stringAdapter.toJson(writer, value_.getFirstName());
        writer.name("last_name");
        this.stringAdapter.toJson(writer, value_.getLastName());
        writer.name("email");
        this.stringAdapter.toJson(writer, value_.getEmailAddress());
        writer.name("password");
        this.stringAdapter.toJson(writer, value_.getPassword());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Builds "GeneratedJsonAdapter(UserAccountService.UpdatePersonalDetailsRequest)"; 69 is 21
        // + 47 + 1 characters.
        String result = new StringBuilder(69).append("GeneratedJsonAdapter(").append("UserAccountService.UpdatePersonalDetailsRequest").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public UserAccountService.UpdatePersonalDetailsRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String firstNameValue = null;
        String lastNameValue = null;
        String emailAddressValue = null;
        String passwordValue = null;
        // Each matched key overwrites its slot, so a duplicated key keeps its last value, and
        // unknown keys have both name and value skipped.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    firstNameValue = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    lastNameValue = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    emailAddressValue = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    passwordValue = this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // There is no required-key check, so {} yields a request whose four fields are all null.
        return new UserAccountService.UpdatePersonalDetailsRequest(firstNameValue, lastNameValue, emailAddressValue, passwordValue);
    }
}
