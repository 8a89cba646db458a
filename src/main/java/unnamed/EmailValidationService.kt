/*
 * Retrofit interface for the e-mail check. create derives a new Retrofit from the shared base,
 * adds a call adapter that wraps results and a Moshi converter, and then builds the service from
 * it.
 */
package unnamed

import io.reactivex.Single
import pelsanor.connect.web.emailvalidation.JsonEmailValidatorResponse
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** Tells whether an e-mail address already has an account. */
interface EmailValidationService {
    /**
     * The address travels as the email query parameter of a GET, not in a request body.
     */
    @GET("api/email-validation")
    fun validate(@Query("email") email: String): Single<Result4<JsonEmailValidatorResponse>>

    companion object {
        fun create(baseRetrofit: Retrofit): EmailValidationService =
            baseRetrofit.newBuilder()
                .addCallAdapterFactory(ResultCallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
                .create(EmailValidationService::class.java)
    }
}
