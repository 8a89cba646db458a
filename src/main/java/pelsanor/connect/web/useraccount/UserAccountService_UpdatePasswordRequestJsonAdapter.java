/*
 * Converts an UpdatePasswordRequest to and from a JSON object with the keys password and
 * old_password, as a Moshi JsonAdapter. One String adapter obtained from the given Moshi serves
 * both fields in both directions. fromJson does no null checks: a key that is absent or null
 * simply leaves that field null.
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

public final class UserAccountService_UpdatePasswordRequestJsonAdapter extends JsonAdapter<UserAccountService.UpdatePasswordRequest> {

    /**
     * Index 0 is password, which maps to newPassword, and index 1 is old_password; the switch in
     * fromJson depends on this order.
     */
    public final JsonReader.Options options;

    /**
     * One adapter serves both fields; the name "newPassword" only labels the lookup.
     */
    public final JsonAdapter<String> stringAdapter;

    public UserAccountService_UpdatePasswordRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("password", "old_password");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"password\", \"old_password\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "newPassword");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…mptySet(), \"newPassword\")");
        this.stringAdapter = stringAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, UserAccountService.UpdatePasswordRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request fails here with NullPointerException; writing nulls requires wrapping the
        // adapter with nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("password");
        this.stringAdapter.toJson(writer, value_.getNewPassword());
        writer.name("old_password");
        this.stringAdapter.toJson(writer, value_.getOldPassword());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Builds "GeneratedJsonAdapter(UserAccountService.UpdatePasswordRequest)"; 62 is 21 + 40 +
        // 1 characters.
        String result = new StringBuilder(62).append("GeneratedJsonAdapter(").append("UserAccountService.UpdatePasswordRequest").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public UserAccountService.UpdatePasswordRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String newPasswordValue = null;
        String oldPasswordValue = null;
        // Unknown keys are skipped, and a repeated key keeps its later value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    newPasswordValue = this.stringAdapter.fromJson(reader);
                    break;

                case 1:
                    oldPasswordValue = this.stringAdapter.fromJson(reader);
                    break;

            }
        }
        reader.endObject();
        // Any key that never appeared arrives as null; for example, {"password":"x"} yields
        // newPassword "x" and oldPassword null.
        return new UserAccountService.UpdatePasswordRequest(newPasswordValue, oldPasswordValue);
    }
}
