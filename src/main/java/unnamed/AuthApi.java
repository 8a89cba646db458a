/*
 * Declares two form-encoded POSTs to the same oauth/token path, differing only in the fields they
 * send. create builds them on a copy of the given Retrofit: answers are wrapped in Result4 by the
 * added call adapter, and bodies are read by a Moshi that knows the access and refresh token
 * types. DefaultImpls fills in the default grant type and scope for each argument whose mask bit
 * is set.
 */
package unnamed;

import io.reactivex.Single;
import pelsanor.connect.web.authentication.AuthenticationResult;
import pelsanor.connect.web.internal.adapters.AccessTokenAdapter;
import pelsanor.connect.web.internal.adapters.RefreshTokenAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The web service's token endpoint: signs a user in with e-mail and password, and renews an
 * access token with its refresh token.
 */
public interface AuthApi {

    /**
     * Each parameter becomes one form field under the name in its annotation; clientId is sent as
     * its decimal text.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Single<Result4<AuthenticationResult>> requestToken(@Field("grant_type") String grantType, @Field("client_id") int clientId, @Field("client_secret") String clientSecret, @Field("username") String username, @Field("password") String password, @Field("scope") String scope);

    @FormUrlEncoded
    @POST("oauth/token")
    Single<Result4<AuthenticationResult>> refreshToken(@Field("grant_type") String grantType, @Field("client_id") int clientId, @Field("client_secret") String clientSecret, @Field("refresh_token") String refreshToken);

    /**
     * newBuilder copies the base URL and client of baseRetrofit. The adapter and converter are
     * added to the copy only, so baseRetrofit is left unchanged.
     */
    static AuthApi create(Retrofit baseRetrofit) {
        return baseRetrofit.newBuilder().addCallAdapterFactory(ResultCallAdapterFactory.create()).addConverterFactory(MoshiConverterFactory.create(new com.squareup.moshi.Moshi.Builder().add(AccessTokenAdapter.INSTANCE).add(RefreshTokenAdapter.INSTANCE).build())).build().create(AuthApi.class);
    }

    final class DefaultImpls {
        /**
         * Bit 0 of the mask sends the password grant, bit 5 the full scope.
         */
        public static Single<Result4<AuthenticationResult>> requestToken$default(AuthApi api, String grantType, int clientId, String clientSecret, String username, String password, String scope, int mask, Object marker) {
            // Example: mask 33 (bits 0 and 5) sends grant "password" and scope "*", and passes the
            // other arguments as given. With mask 0, every argument is passed as given.
            return api.requestToken((mask & 1) != 0 ? "password" : grantType, clientId, clientSecret, username, password, (mask & 32) != 0 ? "*" : scope);
        }

        /**
         * Bit 0 of the mask sends the refresh_token grant.
         */
        public static Single<Result4<AuthenticationResult>> refreshToken$default(AuthApi api, String grantType, int clientId, String clientSecret, String refreshToken, int mask, Object marker) {
            // Example: mask 1 sends grant "refresh_token"; mask 0 sends grantType as given.
            return api.refreshToken((mask & 1) != 0 ? "refresh_token" : grantType, clientId, clientSecret, refreshToken);
        }
    }
}
