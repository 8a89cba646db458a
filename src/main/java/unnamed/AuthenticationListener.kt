package unnamed

import io.reactivex.Observable
import pelsanor.connect.qrcode.PelsaNorQRCode

/** Waits for the web service to hand this device a token once the QR code is approved. */
interface AuthenticationListener {
    fun observeToken(pelsaNorQRCode: PelsaNorQRCode): Observable<Result4<AuthToken>>
}
