/*
 * Converts a UserAccountResponse to and from a JSON object with snake_case keys, as a Moshi
 * JsonAdapter. The constructor asks the given Moshi for one delegate adapter per value type, and
 * toJson and fromJson send every field through those delegates. toJson writes all ten keys in a
 * fixed order. fromJson accepts keys in any order and skips unknown ones. It throws
 * JsonDataException when id, first_name, last_name, nickname, email or is_insider is absent or
 * explicitly null, while avatar_url, strava_access_token, deletion_at and heart_rate_zones may be
 * absent or null.
 */
package pelsanor.connect.web.useraccount;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.time.ZonedDateTime;

import java.util.Objects;

import unnamed.EmailAddress;
import unnamed.HeartRateZones;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class UserAccountResponseJsonAdapter extends JsonAdapter<UserAccountResponse> {

    /**
     * The key order here fixes the index that selectName returns in fromJson, from 0 for id to 9
     * for heart_rate_zones, so reordering it means renumbering every switch case.
     */
    public final JsonReader.Options options;

    /**
     * Obtained for the primitive long type; fromJson null-checks its result and later unboxes it.
     */
    public final JsonAdapter<Long> idAdapter;

    /**
     * Shared by first_name, last_name and nickname, each of which fromJson rejects when null.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<EmailAddress> emailAddressAdapter;

    /**
     * Requested from Moshi exactly like stringAdapter; the only difference is that fromJson does
     * not null-check what it returns, so avatar_url and strava_access_token can decode to null.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<ZonedDateTime> zonedDateTimeAdapter;

    /**
     * Obtained for the primitive boolean type; fromJson rejects a null result and unboxes it
     * before construction.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<HeartRateZones> heartRateZonesAdapter;

    /**
     * Every adapter lookup happens once, here, and the adapters are then reused by each toJson and
     * fromJson call on this instance.
     */
    public UserAccountResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("id", "first_name", "last_name", "nickname", "email", "avatar_url", "strava_access_token", "deletion_at", "is_insider", "heart_rate_zones");
        // Each checkNotNullExpressionValue throws if the value just obtained is null; its string
        // only labels that failure.
        Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"first_name\", \"…      \"heart_rate_zones\")");
        this.options = options;
        // The trailing name given to each lookup only labels the field it serves; an empty
        // annotation set means a plain, unqualified adapter.
        JsonAdapter<Long> idAdapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
        this.idAdapter = idAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "firstName");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…Set(),\n      \"firstName\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<EmailAddress> emailAddressAdapter = moshi.adapter(EmailAddress.class, SetsKt.emptySet(), "email");
        Intrinsics.checkNotNullExpressionValue(emailAddressAdapter, "moshi.adapter(EmailAddre…ava, emptySet(), \"email\")");
        this.emailAddressAdapter = emailAddressAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "avatarUrl");
        Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl… emptySet(), \"avatarUrl\")");
        this.nullableStringAdapter = nullableStringAdapter;
        JsonAdapter<ZonedDateTime> zonedDateTimeAdapter = moshi.adapter(ZonedDateTime.class, SetsKt.emptySet(), "deletionAt");
        Intrinsics.checkNotNullExpressionValue(zonedDateTimeAdapter, "moshi.adapter(ZonedDateT…emptySet(), \"deletionAt\")");
        this.zonedDateTimeAdapter = zonedDateTimeAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isInsider");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…Set(),\n      \"isInsider\")");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<HeartRateZones> heartRateZonesAdapter = moshi.adapter(HeartRateZones.class, SetsKt.emptySet(), "heartRateZones");
        Intrinsics.checkNotNullExpressionValue(heartRateZonesAdapter, "moshi.adapter(HeartRateZ…ySet(), \"heartRateZones\")");
        this.heartRateZonesAdapter = heartRateZonesAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, UserAccountResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails here with NullPointerException; to write nulls, the adapter has to be
        // wrapped with nullSafe(), as the message says.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Names are written one by one, each followed by its value, so the output keys always
        // appear in this order, whatever order fromJson accepted them in.
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, value_.getId());
        writer.name("first_name");
        this.stringAdapter.toJson(writer, value_.getFirstName());
        writer.name("last_name");
        this.stringAdapter.toJson(writer, value_.getLastName());
        writer.name("nickname");
        this.stringAdapter.toJson(writer, value_.getNickName());
        writer.name("email");
        this.emailAddressAdapter.toJson(writer, value_.getEmail());
        writer.name("avatar_url");
        this.nullableStringAdapter.toJson(writer, value_.getAvatarUrl());
        writer.name("strava_access_token");
        this.nullableStringAdapter.toJson(writer, value_.getStravaAccessToken());
        writer.name("deletion_at");
        this.zonedDateTimeAdapter.toJson(writer, value_.getDeletionAt());
        writer.name("is_insider");
        this.booleanAdapter.toJson(writer, value_.isInsider());
        writer.name("heart_rate_zones");
        this.heartRateZonesAdapter.toJson(writer, value_.getHeartRateZones());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Builds "GeneratedJsonAdapter(UserAccountResponse)"; 41 is exactly 21 + 19 + 1 characters
        // of the three appended parts, so the builder never grows.
        String result = new StringBuilder(41).append("GeneratedJsonAdapter(").append("UserAccountResponse").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public UserAccountResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every slot starts as null so that, after the loop, null means the key never appeared; a
        // key that appears twice keeps its later value.
        Long idValue = null;
        String firstNameValue = null;
        String lastNameValue = null;
        String nickNameValue = null;
        EmailAddress emailValue = null;
        String avatarUrlValue = null;
        String stravaAccessTokenValue = null;
        ZonedDateTime deletionAtValue = null;
        Boolean isInsiderValue = null;
        HeartRateZones heartRateZonesValue = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // A key that is not in options gives -1, and both its name and its whole value are
                // skipped so the reader stays aligned on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    idValue = this.idAdapter.fromJson(reader);
                    // An explicit JSON null for a required key fails at once with unexpectedNull,
                    // which differs from the missingProperty error raised after the loop for an
                    // absent key.
                    if (idValue == null) {
                        JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    firstNameValue = this.stringAdapter.fromJson(reader);
                    if (firstNameValue == null) {
                        JsonDataException exception = Util.unexpectedNull("firstName", "first_name", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"firstNam…    \"first_name\", reader)");
                        throw exception;
                    }
                    break;
                case 2:
                    lastNameValue = this.stringAdapter.fromJson(reader);
                    if (lastNameValue == null) {
                        JsonDataException exception = Util.unexpectedNull("lastName", "last_name", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"lastName…     \"last_name\", reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    nickNameValue = this.stringAdapter.fromJson(reader);
                    if (nickNameValue == null) {
                        JsonDataException exception = Util.unexpectedNull("nickName", "nickname", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"nickName…      \"nickname\", reader)");
                        throw exception;
                    }
                    break;
                case 4:
                    emailValue = this.emailAddressAdapter.fromJson(reader);
                    if (emailValue == null) {
                        JsonDataException exception = Util.unexpectedNull("email", "email", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"email\",\n…         \"email\", reader)");
                        throw exception;
                    }
                    break;
                case 5:
                    // The four optional keys take whatever their adapter returns, including null,
                    // with no check.
                    avatarUrlValue = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    stravaAccessTokenValue = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    deletionAtValue = this.zonedDateTimeAdapter.fromJson(reader);
                    break;
                case 8:
                    // The result goes into a temporary first so that isInsiderValue is only set
                    // once it is known to be non-null.
                    Boolean bool = this.booleanAdapter.fromJson(reader);
                    if (bool == null) {
                        JsonDataException exception = Util.unexpectedNull("isInsider", "is_insider", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"isInside…    \"is_insider\", reader)");
                        throw exception;
                    }
                    isInsiderValue = bool;
                    break;
                case 9:
                    heartRateZonesValue = this.heartRateZonesAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked only after endObject, so an absent key is reported even if it
        // would have come last; for example, {"id":5,"first_name":"A"} passes id and firstName,
        // then fails on lastName with missingProperty("lastName","last_name").
        if (idValue == null) {
            JsonDataException exception = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
            throw exception;
        }
        // Unboxing is safe at this point because the null case has already thrown.
        long id = idValue;
        if (firstNameValue == null) {
            JsonDataException exception = Util.missingProperty("firstName", "first_name", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"firstName\", \"first_name\", reader)");
            throw exception;
        }
        if (lastNameValue == null) {
            JsonDataException exception = Util.missingProperty("lastName", "last_name", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"lastName\", \"last_name\", reader)");
            throw exception;
        }
        if (nickNameValue == null) {
            JsonDataException exception = Util.missingProperty("nickName", "nickname", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"nickName\", \"nickname\", reader)");
            throw exception;
        }
        if (emailValue == null) {
            JsonDataException exception = Util.missingProperty("email", "email", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"email\", \"email\", reader)");
            throw exception;
        }
        if (isInsiderValue == null) {
            JsonDataException exception = Util.missingProperty("isInsider", "is_insider", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"isInsider\", \"is_insider\", reader)");
            throw exception;
        }
        boolean booleanValue = isInsiderValue.booleanValue();
        // Optional values that never appeared reach the constructor as null.
        return new UserAccountResponse(id, firstNameValue, lastNameValue, nickNameValue, emailValue, avatarUrlValue, stravaAccessTokenValue, deletionAtValue, booleanValue, heartRateZonesValue);
    }
}
