/*
 * Declares Retrofit calls that look up a rowing-together session by its token and that create a
 * session for a training plan. The file also holds the request and response value types and a
 * factory that builds the service. Both calls return RowingTogetherSessionInfo, which bundles the
 * share URL, the session token, the hosting user and the full TrainingPlan. The factory keeps the
 * caller's base URL. It adds a Moshi converter that picks a TrainingPlan.Part subtype from each
 * part's "type" field.
 */
package pelsanor.connect.web.rowingtogether;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import unnamed.Result4;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RowingTogetherSessionToken;
import unnamed.UserId;

import pelsanor.connect.web.api.training.enrollments.TrainingPlan;
import pelsanor.connect.web.internal.adapters.RowingTogetherSessionTokenAdapter;
import pelsanor.connect.web.internal.adapters.TrainingPlanIdAdapter;
import pelsanor.connect.web.internal.adapters.UserIdAdapter;

public interface RowingTogetherService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path of
     * the base URL; the token string is URL-encoded into {token}.
     */
    @GET("/api/pelsanor/rowing-together/sessions/by-token/{token}")
    Object getRowingTogetherSession(@Path("token") String token, Continuation<? super Result4<RowingTogetherSessionInfo>> continuation);

    /**
     * The body is serialized by the converter added in the factory, giving an object like
     * {"training_plan_id": "..."}.
     */
    @POST("/api/pelsanor/rowing-together/sessions")
    Object createRowingTogetherSession(@Body CreateRowingTogetherSessionRequest createRowingTogetherSessionRequest, Continuation<? super Result4<RowingTogetherSessionInfo>> continuation);

    /**
     * Value type for the create call; equality and hash depend on trainingPlanId alone.
     */
    @JsonClass(generateAdapter = true)
    public static final class CreateRowingTogetherSessionRequest {
        public final String trainingPlanId;

        public final String getTrainingPlanId() {
            return this.trainingPlanId;
        }

        /**
         * Builds a new request rather than changing this one; a null id throws first.
         */
        public final CreateRowingTogetherSessionRequest copy(@Json(name = "training_plan_id") String trainingPlanId) {
            Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");
            return new CreateRowingTogetherSessionRequest(trainingPlanId);
        }

        public CreateRowingTogetherSessionRequest(@Json(name = "training_plan_id") String trainingPlanId) {
            Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");
            this.trainingPlanId = trainingPlanId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CreateRowingTogetherSessionRequest)) {
                return false;
            }
            CreateRowingTogetherSessionRequest request = (CreateRowingTogetherSessionRequest) o;
            if (!Intrinsics.areEqual(trainingPlanId, request.trainingPlanId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return trainingPlanId.hashCode();
        }

        @Override
        public String toString() {
            return "CreateRowingTogetherSessionRequest(trainingPlanId=" + trainingPlanId + ")";
        }
    }

    /**
     * The session's host; all four fields are required, and both the constructor and copy reject a
     * null for any of them.
     */
    @JsonClass(generateAdapter = true)
    public static final class Host {
        public final String avatarUrl;
        public final String firstName;
        public final UserId id;
        public final String lastName;

        public final Host copy(@Json(name = "id") UserId id, @Json(name = "first_name") String firstName, @Json(name = "last_name") String lastName, @Json(name = "avatar_url") String avatarUrl) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            Intrinsics.checkNotNullParameter(lastName, "lastName");
            Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
            return new Host(id, firstName, lastName, avatarUrl);
        }

        /**
         * Produces e.g. Host(id=..., firstName=A, lastName=B, avatarUrl=C), with id printed
         * through UserId's own toString.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder("Host(");
            sb.append("id=");
            sb.append(this.id);
            sb.append(", ");
            sb.append("firstName=");
            sb.append(this.firstName);
            sb.append(", ");
            sb.append("lastName=");
            sb.append(this.lastName);
            sb.append(", ");
            sb.append("avatarUrl=");
            sb.append(this.avatarUrl);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Every argument is checked before any field is set, so a failed check leaves no partly
         * built object.
         */
        public Host(@Json(name = "id") UserId id, @Json(name = "first_name") String firstName, @Json(name = "last_name") String lastName, @Json(name = "avatar_url") String avatarUrl) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            Intrinsics.checkNotNullParameter(lastName, "lastName");
            Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
            this.avatarUrl = avatarUrl;
        }

        public final UserId getId() {
            return this.id;
        }

        public final String getFirstName() {
            return this.firstName;
        }

        public final String getLastName() {
            return this.lastName;
        }

        public final String getAvatarUrl() {
            return this.avatarUrl;
        }

        /**
         * Two hosts are equal only when all four fields match; areEqual delegates to each field's
         * equals.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Host)) {
                return false;
            }
            Host host = (Host) obj;
            return Intrinsics.areEqual(id, host.id) && Intrinsics.areEqual(firstName, host.firstName)
                    && Intrinsics.areEqual(lastName, host.lastName) && Intrinsics.areEqual(avatarUrl, host.avatarUrl);
        }

        /**
         * Fields combine left to right with factor 31, id first; e.g. hashes 1, 2, 3 and 4 give
         * ((1*31+2)*31+3)*31+4 = 31810.
         */
        public int hashCode() {
            return ((id.hashCode() * 31 + firstName.hashCode()) * 31 + lastName.hashCode()) * 31 + avatarUrl.hashCode();
        }
    }

    /**
     * Returned by both calls; the constructor rejects a null for any of its four fields, so none
     * is ever null here.
     */
    @JsonClass(generateAdapter = true)
    public static final class RowingTogetherSessionInfo {
        public final Host host;
        public final String shareUrl;
        public final RowingTogetherSessionToken token;
        public final TrainingPlan trainingPlan;

        /**
         * Arguments come in the JSON order share_url, token, host, training_plan, which differs
         * from the order the fields are declared in.
         */
        public final RowingTogetherSessionInfo copy(@Json(name = "share_url") String shareUrl, @Json(name = "token") RowingTogetherSessionToken token, @Json(name = "host") Host host, @Json(name = "training_plan") TrainingPlan trainingPlan) {
            Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(host, "host");
            Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
            return new RowingTogetherSessionInfo(shareUrl, token, host, trainingPlan);
        }

        /**
         * Prints fields in constructor order, nesting Host's own toString for host.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder("RowingTogetherSessionInfo(");
            sb.append("shareUrl=");
            sb.append(this.shareUrl);
            sb.append(", ");
            sb.append("token=");
            sb.append(this.token);
            sb.append(", ");
            sb.append("host=");
            sb.append(this.host);
            sb.append(", ");
            sb.append("trainingPlan=");
            sb.append(this.trainingPlan);
            sb.append(")");
            return sb.toString();
        }

        public RowingTogetherSessionInfo(@Json(name = "share_url") String shareUrl, @Json(name = "token") RowingTogetherSessionToken token, @Json(name = "host") Host host, @Json(name = "training_plan") TrainingPlan trainingPlan) {
            Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(host, "host");
            Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
            this.shareUrl = shareUrl;
            this.token = token;
            this.host = host;
            this.trainingPlan = trainingPlan;
        }

        public final String getShareUrl() {
            return this.shareUrl;
        }

        public final RowingTogetherSessionToken getToken() {
            return this.token;
        }

        public final Host getHost() {
            return this.host;
        }

        public final TrainingPlan getTrainingPlan() {
            return this.trainingPlan;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RowingTogetherSessionInfo)) {
                return false;
            }
            RowingTogetherSessionInfo info = (RowingTogetherSessionInfo) o;
            // Compares in constructor order and stops at the first mismatch; host compares through
            // Host.equals over its four fields.
            return Intrinsics.areEqual(shareUrl, info.shareUrl) && Intrinsics.areEqual(token, info.token)
                    && Intrinsics.areEqual(host, info.host) && Intrinsics.areEqual(trainingPlan, info.trainingPlan);
        }

        @Override
        public int hashCode() {
            // Same 31-based combination as Host.hashCode, where host's hash is itself built from
            // its own four fields.
            return ((shareUrl.hashCode() * 31 + token.hashCode()) * 31 + host.hashCode()) * 31 + trainingPlan.hashCode();
        }
    }

    /**
     * Stateless; used through INSTANCE, which the interface also exposes as FACTORY.
     */
    public static final class RowingTogetherServiceFactory {
        public static final RowingTogetherServiceFactory INSTANCE = new RowingTogetherServiceFactory();

        /**
         * Unlike the factory in PreferencesService, this one sets no base URL, so the caller's
         * Retrofit decides the host that the root-relative paths above resolve against.
         */
        public RowingTogetherService create(Retrofit baseRetrofit) {
            Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
            // The polymorphic factory reads each Part's "type" label and maps duration, distance,
            // rest and off_erg to their subclasses. No default subtype is registered, so any other
            // label makes parsing fail. TrainingPlanIdAdapter, UserIdAdapter and
            // RowingTogetherSessionTokenAdapter are added to the same Moshi.
            Object create = baseRetrofit.newBuilder().addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().add(TrainingPlanIdAdapter.INSTANCE).add(PolymorphicJsonAdapterFactory.of(TrainingPlan.Part.class, "type").withSubtype(TrainingPlan.Part.DurationPart.class, "duration").withSubtype(TrainingPlan.Part.DistancePart.class, "distance").withSubtype(TrainingPlan.Part.RestPart.class, "rest").withSubtype(TrainingPlan.Part.OffErgPart.class, "off_erg")).add(UserIdAdapter.INSTANCE).add(RowingTogetherSessionTokenAdapter.INSTANCE).build())).build().create(RowingTogetherService.class);
            Intrinsics.checkNotNullExpressionValue(create, "baseRetrofit\n           …etherService::class.java)");
            return (RowingTogetherService) create;
        }
    }

    /**
     * Shortcut so callers can write RowingTogetherService.FACTORY.create(retrofit).
     */
    RowingTogetherServiceFactory FACTORY = RowingTogetherServiceFactory.INSTANCE;
}
