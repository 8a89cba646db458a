/*
 * Renders a QR code for the account creator's code and waits on createUserAccount for the sign-in.
 * On success it turns automatic logout on before telling the listener. On failure it reveals a
 * retry button, whose click asks the listener to refresh. A toolbar back click goes to the
 * listener.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * Shows this device's QR code and waits until a signed-in phone approves it. A device signed in
 * this way logs out by itself after a while without use.
 */
class LoginWithQrScene(
    private val accountCreator: AccountCreator,
    private val logoutAutomaticallyInteractor: AutoLogoutInteractor,
    private val listener: Listener
) : BasePresenter<ViewGroupHost>(), SceneViewFactory2 {

    interface Listener {
        fun onUserLoggedIn(user: UserProfile)
        fun onBack()
        fun onRefresh()
    }

    override fun bindView(v: ViewGroupHost) {
        super.bindView(v)
        // The code is drawn on each bind from the JSON form of the account creator's QR code.
        v.view.findViewById<ImageView>(R.id.qrCodeImage)
            .setImageBitmap(qrCodeBitmap(QrCodeJsonCodec.INSTANCE.toJson(accountCreator.qrCode)))
    }

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { it.view.findViewById<Toolbar>(R.id.toolbar).navigationClicks() }
            .subscribe { listener.onBack() }
        // Retry only calls the listener; this scene does not subscribe to createUserAccount again
        // itself.
        disposables += view.whenAvailable { it.view.findViewById<View>(R.id.retryButton).clicks() }
            .subscribe { listener.onRefresh() }
        // On failure the retry button appears; if no view is bound, currentView is null and
        // nothing changes.
        disposables += accountCreator.createUserAccount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is Result4.Success -> {
                        // Automatic logout is switched on before the listener is called, so it is
                        // already in place when the logged-in flow begins.
                        logoutAutomaticallyInteractor.enable()
                        listener.onUserLoggedIn(result.value)
                    }
                    is Result4.Failure ->
                        currentView?.view?.findViewById<View>(R.id.retryButton)?.visibility = View.VISIBLE
                }
            }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.view_login_with_qr) as ViewGroup)

    private fun qrCodeBitmap(text: String): Bitmap {
        // The matrix holds one entry per pixel of the 512 by 512 image, read as matrix[x, y].
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        // RGB_565 suffices for pure black and white with no alpha, at 2 bytes a pixel: 512 × 512 ×
        // 2 = 524,288 bytes.
        val bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.RGB_565)
        for (x in 0 until QR_SIZE) {
            for (y in 0 until QR_SIZE) {
                // Every set cell of the matrix paints black, and every clear one paints white, so
                // 262,144 pixels are set one by one.
                bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    private companion object {
        /**
         * Width and height of the square QR bitmap, in pixels.
         */
        const val QR_SIZE = 512
    }
}
