/*
 * Declares the account endpoints as a Retrofit interface, together with the request bodies that
 * three of them send. Companion.create derives a Retrofit from a base one, adds a Moshi converter
 * that has adapters for email addresses, zoned date-times and heart rate zone data, and hands back
 * the generated implementation wrapped in a UserAccountServiceDelegate. Each request class is
 * marked for Moshi adapter generation, and @Json on its constructor parameters gives the
 * snake_case key of each field. These classes also implement value equality, hashing, copying and
 * string forms over all their fields.
 */
package pelsanor.connect.web.useraccount;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Result4;
import io.reactivex.Single;
import unnamed.UserAccountServiceDelegate;
import kotlin.Unit;

import pelsanor.connect.web.internal.adapters.EmailAddressAdapter;
import pelsanor.connect.web.internal.adapters.HeartRateZoneDataAdapter;
import pelsanor.connect.web.internal.adapters.ZonedDateTimeAdapter;

/**
 * Account endpoints under api/. Every call returns a Single of Result4, wrapping the decoded body
 * or Unit where no body is decoded.
 */
public interface UserAccountService {
    /**
     * Static access to the factory in Companion, so callers can reach create without touching
     * INSTANCE.
     */
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Uses the same PUT api/me path as updateHeartRateZones; only the body differs, with
     * first_name, last_name, email and password here against heart_rate_zones there.
     */
    @PUT("api/me")
    Single<Result4<Unit>> updatePersonalDetails(@Body UpdatePersonalDetailsRequest request);

    @PUT("api/me/password")
    Single<Result4<Unit>> updatePassword(@Body UpdatePasswordRequest request);

    @PUT("api/me")
    Single<Result4<Unit>> updateHeartRateZones(@Body HeartRateZoneDataRequest request);

    /**
     * Sends no body; the response decodes to Unit.
     */
    @DELETE("api/me")
    Single<Result4<Unit>> deleteAccount();

    /**
     * Sends no body; the response decodes to Unit.
     */
    @POST("api/me/undo-delete")
    Single<Result4<Unit>> undoAccountDeletion();

    /** Ends the connection of the account to Strava. */
    @DELETE("api/me/strava")
    Single<Result4<Unit>> disconnectStrava();

    /**
     * The response body decodes to a SingleUseAccessTokenResponse through the Moshi converter set
     * up in create.
     */
    @GET("api/single-use-token")
    Single<Result4<SingleUseAccessTokenResponse>> getSingleUseToken();

    /**
     * The response body decodes to a UserAccountResponse through the Moshi converter set up in
     * create.
     */
    @GET("api/me")
    Single<Result4<UserAccountResponse>> getUserAccount();

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * newBuilder starts from the base Retrofit's configuration, so the base instance itself is
         * left unchanged.
         */
        public final UserAccountService create(Retrofit baseRetrofit) {
            Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
            // The three registered adapters let the converter handle EmailAddress, ZonedDateTime
            // and heart rate zone data, which plain Moshi would not know.
            UserAccountService service = baseRetrofit.newBuilder().addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().add(EmailAddressAdapter.INSTANCE).add(ZonedDateTimeAdapter.INSTANCE).add(HeartRateZoneDataAdapter.INSTANCE).build()
            )).build().create(UserAccountService.class);
            Intrinsics.checkNotNullExpressionValue(service, "it");
            // Callers receive the delegate wrapping the Retrofit proxy, not the proxy itself.
            return new UserAccountServiceDelegate(service);
        }
    }

    /**
     * No field is null-checked, so any of the four may be null, and each is then passed on as null
     * to the generated adapter.
     */
    @JsonClass(generateAdapter = true)
    final class UpdatePersonalDetailsRequest {

        public final String firstName;

        public final String lastName;

        public final String emailAddress;

        public final String password;

        /**
         * The Java field emailAddress is sent under the key "email"; the other three keys are the
         * snake_case forms of their fields.
         */
        public UpdatePersonalDetailsRequest(
                @Json(name = "first_name") String firstName,
                @Json(name = "last_name") String lastName,
                @Json(name = "email") String emailAddress,
                @Json(name = "password") String password) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.emailAddress = emailAddress;
            this.password = password;
        }

        public final String getEmailAddress() {
            return emailAddress;
        }

        public final String getFirstName() {
            return firstName;
        }

        public final String getLastName() {
            return lastName;
        }

        /**
         * Builds a fresh instance from the arguments alone; none of this instance's values are
         * carried over, so every field must be passed again.
         */
        public final UpdatePersonalDetailsRequest copy(
                @Json(name = "first_name") String firstName,
                @Json(name = "last_name") String lastName,
                @Json(name = "email") String emailAddress,
                @Json(name = "password") String password) {
            return new UpdatePersonalDetailsRequest(firstName, lastName, emailAddress, password);
        }

        public final String getPassword() {
            return password;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdatePersonalDetailsRequest)) {
                return false;
            }
            UpdatePersonalDetailsRequest updatePersonalDetailsRequset = (UpdatePersonalDetailsRequest) obj;
            // areEqual treats two nulls as equal, so two requests whose fields are all null
            // compare equal.
            if (!Intrinsics.areEqual(this.firstName, updatePersonalDetailsRequset.firstName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastName, updatePersonalDetailsRequset.lastName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.emailAddress, updatePersonalDetailsRequset.emailAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.password, updatePersonalDetailsRequset.password)) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Combines the four hashes with a multiplier of 31 and counts null as 0; with all fields
         * null, the result is ((0*31+0)*31+0)*31+0 = 0, which agrees with equals.
         */
        public int hashCode() {
            String first = this.firstName;
            int strFirstNameValueToInt = (first == null ? 0 : first.hashCode()) * 31;
            String last = this.lastName;
            int strLastNameValueToInt = (strFirstNameValueToInt + (last == null ? 0 : last.hashCode())) * 31;
            String email = this.emailAddress;
            int strEmailAddressValueToInt = (strLastNameValueToInt + (email == null ? 0 : email.hashCode())) * 31;
            String pass = this.password;
            int i = 0;
            if (pass != null) {
                i = pass.hashCode();
            }
            return strEmailAddressValueToInt + i;
        }

        public String toString() {
            return "UpdatePersonalDetailsRequest(firstName=" + this.firstName + ", lastName=" + this.lastName + ", emailAddress=" + this.emailAddress + ", password=" + this.password + ")";
        }
    }

    /**
     * newPassword travels under the key "password" and oldPassword under "old_password"; both may
     * be null.
     */
    @JsonClass(generateAdapter = true)
    final class UpdatePasswordRequest {

        public final String newPassword;

        public final String oldPassword;

        public UpdatePasswordRequest(
                @Json(name = "password") String newPassword,
                @Json(name = "old_password") String oldPassword) {
            this.newPassword = newPassword;
            this.oldPassword = oldPassword;
        }

        public final String getNewPassword() {
            return this.newPassword;
        }

        public final String getOldPassword() {
            return this.oldPassword;
        }

        /**
         * Builds from the arguments only; the current values are not carried over.
         */
        public final UpdatePasswordRequest copy(
                @Json(name = "password") String newPassword,
                @Json(name = "old_password") String oldPassword) {
            return new UpdatePasswordRequest(newPassword, oldPassword);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdatePasswordRequest)) {
                return false;
            }
            UpdatePasswordRequest request = (UpdatePasswordRequest) o;
            if (!Intrinsics.areEqual(this.newPassword, request.newPassword)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oldPassword, request.oldPassword)) {
                return false;
            }
            return true;
        }

        /**
         * Same 31-multiplier scheme as the other requests, with null counting as 0.
         */
        public int hashCode() {
            String newValue = this.newPassword;
            int str_hashCode = (newValue == null ? 0 : newValue.hashCode()) * 31;
            String oldValue = this.oldPassword;
            return str_hashCode + (oldValue != null ? oldValue.hashCode() : 0);
        }

        public String toString() {
            return "UpdatePasswordRequest(newPassword=" + this.newPassword + ", oldPassword=" + this.oldPassword + ")";
        }
    }

    /**
     * Sent under the single key heart_rate_zones; the list must not be null, although its contents
     * are not checked.
     */
    @JsonClass(generateAdapter = true)
    final class HeartRateZoneDataRequest {

        public final List<Integer> data;

        public HeartRateZoneDataRequest(
                @Json(name = "heart_rate_zones") List<Integer> data) {
            // A null list throws here, and copy repeats the check, so data is never null
            // afterwards.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final List<Integer> getData() {
            return data;
        }

        public final HeartRateZoneDataRequest copy(
                @Json(name = "heart_rate_zones") List<Integer> data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new HeartRateZoneDataRequest(data);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HeartRateZoneDataRequest)) {
                return false;
            }
            HeartRateZoneDataRequest request = (HeartRateZoneDataRequest) o;
            if (!Intrinsics.areEqual(this.data, request.data)) {
                return false;
            }
            return true;
        }

        /**
         * No null guard is needed, because both creation paths reject a null list.
         */
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "HeartRateZoneDataRequest(data=" + this.data + ")";
        }
    }
}
