package pelsanor.connect.web.useraccount;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import j$.time.ZonedDateTime;

import java.util.Objects;

import unnamed.AppException2;
import unnamed.EmailAddress;
import unnamed.HeartRateZones;
import unnamed.Intrinsics;
import unnamed.JsonWriter;
import unnamed.SetsKt;
import unnamed.Util;

/**
 * Moshi adapter for UserAccountResponse. Six keys must be present and non-null: id, first_name,
 * last_name, nickname, email and is_insider. avatar_url, strava_access_token, deletion_at and
 * heart_rate_zones may be absent or null.
 */
public final class UserAccountResponseJsonAdapter extends JsonAdapter<UserAccountResponse> {

    public final JsonReader.Options options;

    public final JsonAdapter<Long> idAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<EmailAddress> emailAddressAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<ZonedDateTime> zonedDateTimeAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<HeartRateZones> heartRateZonesAdapter;

    public UserAccountResponseJsonAdapter(Moshi moshi) {
        Intrinsics.g(moshi, "moshi");
        // Each name's position here is its case number in the fromJson switch, from id at 0 to
        // heart_rate_zones at 9. Reordering or inserting a name means renumbering the cases.
        JsonReader.Options options = JsonReader.Options.of("id", "first_name", "last_name", "nickname", "email", "avatar_url", "strava_access_token", "deletion_at", "is_insider", "heart_rate_zones");
        Intrinsics.f(options, "of(\"id\", \"first_name\", \"…      \"heart_rate_zones\")");
        this.options = options;
        // id and is_insider are looked up as primitive long and boolean. fromJson unboxes both
        // before building the response.
        JsonAdapter<Long> idAdapter = moshi.adapter(Long.TYPE, SetsKt.d(), "id");
        Intrinsics.f(idAdapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
        this.idAdapter = idAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.d(), "firstName");
        Intrinsics.f(stringAdapter, "moshi.adapter(String::cl…Set(),\n      \"firstName\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<EmailAddress> emailAddressAdapter = moshi.adapter(EmailAddress.class, SetsKt.d(), "email");
        Intrinsics.f(emailAddressAdapter, "moshi.adapter(EmailAddre…ava, emptySet(), \"email\")");
        this.emailAddressAdapter = emailAddressAdapter;
        // This requests the same String type as stringAdapter. Keeping them separate keeps
        // required and optional strings apart, because fromJson null-checks only stringAdapter
        // results.
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.d(), "avatarUrl");
        Intrinsics.f(nullableStringAdapter, "moshi.adapter(String::cl… emptySet(), \"avatarUrl\")");
        this.nullableStringAdapter = nullableStringAdapter;
        JsonAdapter<ZonedDateTime> zonedDateTimeAdapter = moshi.adapter(ZonedDateTime.class, SetsKt.d(), "deletionAt");
        Intrinsics.f(zonedDateTimeAdapter, "moshi.adapter(ZonedDateT…emptySet(), \"deletionAt\")");
        this.zonedDateTimeAdapter = zonedDateTimeAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.d(), "isInsider");
        Intrinsics.f(booleanAdapter, "moshi.adapter(Boolean::c…Set(),\n      \"isInsider\")");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<HeartRateZones> heartRateZonesAdapter = moshi.adapter(HeartRateZones.class, SetsKt.d(), "heartRateZones");
        Intrinsics.f(heartRateZonesAdapter, "moshi.adapter(HeartRateZ…ySet(), \"heartRateZones\")");
        this.heartRateZonesAdapter = heartRateZonesAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, UserAccountResponse value_) {
        Intrinsics.g(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.l("id");
        this.idAdapter.toJson(writer, value_.getId());
        writer.l("first_name");
        this.stringAdapter.toJson(writer, value_.getFirstName());
        writer.l("last_name");
        this.stringAdapter.toJson(writer, value_.getLastName());
        writer.l("nickname");
        this.stringAdapter.toJson(writer, value_.getNickName());
        writer.l("email");
        this.emailAddressAdapter.toJson(writer, value_.getEmail());
        writer.l("avatar_url");
        this.nullableStringAdapter.toJson(writer, value_.getAvatarUrl());
        writer.l("strava_access_token");
        this.nullableStringAdapter.toJson(writer, value_.getStravaAccessToken());
        writer.l("deletion_at");
        this.zonedDateTimeAdapter.toJson(writer, value_.getDeletionAt());
        writer.l("is_insider");
        this.booleanAdapter.toJson(writer, value_.isInsider());
        writer.l("heart_rate_zones");
        this.heartRateZonesAdapter.toJson(writer, value_.getHeartRateZones());
        writer.g();
    }

    @Override
    public String toString() {
        // Capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for
        // "UserAccountResponse" and 1 for ")".
        String result = new StringBuilder(41).append("GeneratedJsonAdapter(").append("UserAccountResponse").append(')').toString();
        Intrinsics.f(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public UserAccountResponse fromJson(JsonReader reader) {
        Intrinsics.g(reader, "reader");
        reader.b();
        // Each slot stays null until its key is read. That is how the checks after the loop tell
        // an absent key from a present one.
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
        // If a key appears twice, the later value replaces the earlier one.
        while (reader.f()) {
            switch (reader.C(this.options)) {
                // A name not in options gives -1, and no field is assigned for it.
                case -1:
                    reader.H();
                    reader.K();
                    break;
                case 0:
                    idValue = this.idAdapter.fromJson(reader);
                    // An explicit JSON null for a required key throws inside the loop. The error
                    // names both the Java property and the JSON key.
                    if (idValue == null) {
                        AppException2 exception = Util.w("id", "id", reader);
                        Intrinsics.f(exception, "unexpectedNull(\"id\", \"id\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    firstNameValue = this.stringAdapter.fromJson(reader);
                    if (firstNameValue == null) {
                        AppException2 exception = Util.w("firstName", "first_name", reader);
                        Intrinsics.f(exception, "unexpectedNull(\"firstNam…    \"first_name\", reader)");
                        throw exception;
                    }
                    break;
                case 2:
                    lastNameValue = this.stringAdapter.fromJson(reader);
                    if (lastNameValue == null) {
                        AppException2 exception = Util.w("lastName", "last_name", reader);
                        Intrinsics.f(exception, "unexpectedNull(\"lastName…     \"last_name\", reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    nickNameValue = this.stringAdapter.fromJson(reader);
                    if (nickNameValue == null) {
                        AppException2 exception = Util.w("nickName", "nickname", reader);
                        Intrinsics.f(exception, "unexpectedNull(\"nickName…      \"nickname\", reader)");
                        throw exception;
                    }
                    break;
                case 4:
                    emailValue = this.emailAddressAdapter.fromJson(reader);
                    if (emailValue == null) {
                        AppException2 exception = Util.w("email", "email", reader);
                        Intrinsics.f(exception, "unexpectedNull(\"email\",\n…         \"email\", reader)");
                        throw exception;
                    }
                    break;
                case 5:
                    // Optional fields take whatever was read, null included, with no check. A
                    // later null replaces an earlier value.
                    avatarUrlValue = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    stravaAccessTokenValue = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    deletionAtValue = this.zonedDateTimeAdapter.fromJson(reader);
                    break;
                case 8:
                    Boolean bool = this.booleanAdapter.fromJson(reader);
                    if (bool == null) {
                        AppException2 exception = Util.w("isInsider", "is_insider", reader);
                        Intrinsics.f(exception, "unexpectedNull(\"isInside…    \"is_insider\", reader)");
                        throw exception;
                    }
                    isInsiderValue = bool;
                    break;
                case 9:
                    heartRateZonesValue = this.heartRateZonesAdapter.fromJson(reader);
                    break;
            }
        }
        reader.d();
        // A required slot that is still null here means its key never appeared, since explicit
        // nulls already threw in the loop. The checks run in field order, so only the first
        // missing key is reported.
        if (idValue == null) {
            AppException2 exception = Util.o("id", "id", reader);
            Intrinsics.f(exception, "missingProperty(\"id\", \"id\", reader)");
            throw exception;
        }
        // Unboxing cannot throw here, because the check above continues only when idValue is
        // non-null.
        long id = idValue;
        if (firstNameValue == null) {
            AppException2 exception = Util.o("firstName", "first_name", reader);
            Intrinsics.f(exception, "missingProperty(\"firstName\", \"first_name\", reader)");
            throw exception;
        }
        if (lastNameValue == null) {
            AppException2 exception = Util.o("lastName", "last_name", reader);
            Intrinsics.f(exception, "missingProperty(\"lastName\", \"last_name\", reader)");
            throw exception;
        }
        if (nickNameValue == null) {
            AppException2 exception = Util.o("nickName", "nickname", reader);
            Intrinsics.f(exception, "missingProperty(\"nickName\", \"nickname\", reader)");
            throw exception;
        }
        if (emailValue == null) {
            AppException2 exception = Util.o("email", "email", reader);
            Intrinsics.f(exception, "missingProperty(\"email\", \"email\", reader)");
            throw exception;
        }
        if (isInsiderValue == null) {
            AppException2 exception = Util.o("isInsider", "is_insider", reader);
            Intrinsics.f(exception, "missingProperty(\"isInsider\", \"is_insider\", reader)");
            throw exception;
        }
        boolean booleanValue = isInsiderValue.booleanValue();
        // Optional values pass through as read, so avatarUrl, stravaAccessToken, deletionAt and
        // heartRateZones may be null here.
        return new UserAccountResponse(id, firstNameValue, lastNameValue, nickNameValue, emailValue, avatarUrlValue, stravaAccessTokenValue, deletionAtValue, booleanValue, heartRateZonesValue);
    }
}
