/*
 * Authenticates a scanned QR code's token with the service as an Rx Single, and on success yields
 * the same QR code through mapSingleHttpTry.
 */
package unnamed

import pelsanor.connect.qrcode.PelsaNorQRCode
import pelsanor.connect.web.authentication.QRAuthenticationRequest
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import unnamed.HttpTryExtensionsKt.mapSingleHttpTry

class PelsaNorQRAuthenticator(
    private val pelsaNorQRCode: PelsaNorQRCode,
    private val qRAuthenticationService: QRAuthenticationService
) {
    fun authenticate(): Single<Result4<PelsaNorQRCode>> {
        return mapSingleHttpTry(
            rxSingle {
                val request = QRAuthenticationRequest(pelsaNorQRCode.token)

                qRAuthenticationService.authenticate(request)
            },
            { pelsaNorQRCode }
        )
    }
}
