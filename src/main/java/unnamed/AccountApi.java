/*
 * Retrofit interface for the account-creation POST. Its factory adds result wrapping and Moshi
 * conversion to a builder copied from the given Retrofit. DefaultImpls lets callers leave out the
 * two header arguments.
 */
package unnamed;

import io.reactivex.Single;
import pelsanor.connect.web.createuser.CreateAccountRequest;
import pelsanor.connect.web.createuser.CreateAccountResponse;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Registers a new account with the web service.
 */
public interface AccountApi {

    @POST("api/users")
    Single<Result4<CreateAccountResponse>> createAccount(@Header("Accept") String accept, @Header("Content-Type") String contentType, @Body CreateAccountRequest request);

    static AccountApi create(Retrofit baseRetrofit) {
        // newBuilder keeps baseRetrofit's settings and leaves it unchanged, so the result adapter
        // and Moshi converter apply only to this service.
        return baseRetrofit.newBuilder().addCallAdapterFactory(ResultCallAdapterFactory.create()).addConverterFactory(MoshiConverterFactory.create()).build().create(AccountApi.class);
    }

    final class DefaultImpls {
        /**
         * Bits 0 and 1 of the mask ask for and send JSON.
         */
        public static Single<Result4<CreateAccountResponse>> createAccount$default(AccountApi api, String accept, String contentType, CreateAccountRequest request, int mask, Object marker) {
            // For example, mask 3 sends the JSON media type in both headers and ignores accept and
            // contentType, while mask 0 uses both as passed.
            return api.createAccount((mask & 1) != 0 ? "application/json" : accept, (mask & 2) != 0 ? "application/json" : contentType, request);
        }
    }
}
