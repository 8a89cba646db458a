/*
 * Looks up its toolbar and text view in view on every call rather than keeping them.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import io.reactivex.Observable

/** Shows which device was just signed in by its QR code. */
class QrCodeViewHolder(override val view: ViewGroup) : QrCodeView {

    override fun getUpClicks(): Observable<Unit> = view.findViewById<Toolbar>(R.id.toolbar).navigationClicks()

    /**
     * The name passed in fills the auth_device_signed_in string, which goes into deviceNameText.
     */
    override fun showMessage(format: String) {
        view.findViewById<TextView>(R.id.deviceNameText).text = view.resources.getString(R.string.auth_device_signed_in, format)
    }
}
