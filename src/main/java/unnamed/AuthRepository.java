/*
 * Declares one POST that asks the web service to mail a reset link, with the answer wrapped in
 * Result4. It is built on a copy of the given Retrofit that uses a default Moshi converter.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.Unit;
import pelsanor.connect.web.resetpassword.ResetPasswordRequest;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Asks the web service to mail a password reset link.
 */
public interface AuthRepository {

    @POST("api/password/email")
    Single<Result4<Unit>> resetPassword(@Body ResetPasswordRequest request, @Header("Accept") String accept);

    static AuthRepository create(Retrofit baseRetrofit) {
        return baseRetrofit.newBuilder().addCallAdapterFactory(ResultCallAdapterFactory.create()).addConverterFactory(MoshiConverterFactory.create()).build().create(AuthRepository.class);
    }

    final class AuthRepositoryHelper {
        /**
         * Bit 1 of the mask asks for JSON.
         */
        public static Single<Result4<Unit>> resetPassword(AuthRepository repository, ResetPasswordRequest request, String accept, int mask, Object marker) {
            // Example: mask 2 sends Accept "application/json". Any mask without bit 1, such as 0,
            // sends the caller's accept value.
            return repository.resetPassword(request, (mask & 2) != 0 ? "application/json" : accept);
        }
    }
}
