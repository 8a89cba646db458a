/*
 * Custom LinearLayout that binds its inflated children in onFinishInflate and routes taps on
 * scanQrButton to a caller's callback; setScanQRButtonListener must run after inflation, since
 * binding is lateinit.
 */
package pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.ScanQRCodeBinding

class ScanQRCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ScanQRCodeBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ScanQRCodeBinding.bind(this)
    }

    fun setScanQRButtonListener(f: () -> Unit) {
        binding.scanQrButton.setOnClickListener {
            f()
        }
    }
}
