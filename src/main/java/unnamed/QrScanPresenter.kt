/*
 * Once started, it watches two streams of the scan layout. A click on the toolbar's up button
 * reports cancellation. The camera's raw barcodes are parsed until one parses, and that code goes
 * to the listener on the main thread.
 */
package unnamed

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import pelsanor.connect.qrcode.PelsaNorQRCode
import pelsanor.connect.qrcode.navigation.scanqr.ScanQRSurfaceView

/** Looks through the camera for the QR code another device shows, and hands on the first one read. */
class QrScanPresenter(private val listener: Listener) : BasePresenter<ViewGroupHost>(), SceneViewFactory2 {

    interface Listener {
        fun onCancelled()
        fun onQrCodeScanned(pelsaNorQRCode: PelsaNorQRCode)
    }

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { it.view.findViewById<Toolbar>(R.id.toolbar).navigationClicks() }
            .subscribe { listener.onCancelled() }
        // listOfNotNull drops the reads that the codec parses to null, so take(1) waits for the
        // first one that parses and then ends the stream.
        disposables += view.whenAvailable { it.view.findViewById<ScanQRSurfaceView>(R.id.scanQRSurfaceView).rawBarcodes }
            .concatMapIterable { listOfNotNull(QrCodeJsonCodec.INSTANCE.parse(it)) }
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { listener.onQrCodeScanned(it) }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.view_scan_qr) as ViewGroup)
}
