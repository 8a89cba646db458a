/*
 * Starts the authenticator when the presenter starts and routes each outcome to the listener. A
 * success hands on the QR code, and a failure asks to browse instead. Its view is the logging-in
 * layout.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import pelsanor.connect.qrcode.PelsaNorQRCode

/** Signs the device that showed the scanned QR code in, as the user of this one. */
class QrCodeScanPresenter(
    private val authenticator: PelsaNorQRAuthenticator,
    private val listener: Listener
) : BasePresenter<ViewGroupHost>(), SceneViewFactory2 {

    interface Listener {
        fun onBrowseRequested()
        fun onQrCodeSelected(pelsaNorQRCode: PelsaNorQRCode)
    }

    override fun onStart() {
        super.onStart()
        // Outcomes move to the main thread before the listener is called, and the subscription is
        // kept in disposables.
        disposables += authenticator.authenticate()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is Result4.Success -> listener.onQrCodeSelected(result.value)
                    is Result4.Failure -> listener.onBrowseRequested()
                }
            }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.view_logging_in) as ViewGroup)
}
