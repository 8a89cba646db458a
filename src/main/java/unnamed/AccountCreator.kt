package unnamed

import io.reactivex.Observable
import pelsanor.connect.qrcode.PelsaNorQRCode

/** Signs this device in once the QR code it shows has been approved from a signed-in phone. */
interface AccountCreator {
    val qrCode: PelsaNorQRCode

    fun createUserAccount(): Observable<Result4<UserProfile>>
}
