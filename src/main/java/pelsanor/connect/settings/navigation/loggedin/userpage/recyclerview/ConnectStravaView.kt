/*
 * Custom view that binds to its already-inflated children and exposes one hook, routing taps on
 * connectStravaButton to a plain callback.
 */
package pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ConnectStravaBinding

class ConnectStravaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ConnectStravaBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ConnectStravaBinding.bind(
            this
        )
    }

    /**
     * Must be called after onFinishInflate, because reading the lateinit binding earlier throws; a
     * later call replaces the earlier callback.
     */
    fun setOnConnectWithStravaClickListener(f: () -> Unit) {
        binding.connectStravaButton.setOnClickListener { f() }
    }
}
