/*
 * Sends the scanned code's request to the web service as a POST.
 */
package unnamed

import pelsanor.connect.web.authentication.QRAuthenticationRequest
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/** Approves, for the signed-in user, the device that shows the scanned QR code. */
interface QRAuthenticationService {
    @POST("api/qr-authentication")
    suspend fun authenticate(@Body request: QRAuthenticationRequest): Result4<Unit>

    companion object {
        // newBuilder copies the shared Retrofit, so the result call adapter and the Moshi
        // converter are added for this service only.
        fun create(baseRetrofit: Retrofit): QRAuthenticationService =
            baseRetrofit.newBuilder()
                .addCallAdapterFactory(ResultCallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
                .create(QRAuthenticationService::class.java)
    }
}
