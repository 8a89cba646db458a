/*
 * A width-capped panel with one button whose taps are exposed as a stream, and each emitted tap
 * disables that button.
 */
package pelsanor.connect.deviceconnection.navigation.prerequisitesflow.enablebluetooth

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import unnamed.R
import com.jakewharton.rxbinding3.view.clicks
import pelsanor.connect.deviceconnection.navigation.widget.ConstraintLayoutPanel

class EnableBluetoothView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayoutPanel(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * Resolved on first use, so it must not be read before the layout's children exist.
     */
    private val button: Button by lazy { findViewById<Button>(R.id.button) }

    fun getEnableBluetoothClicks() = button.clicks()
        .doOnNext {
            button.isEnabled = false
        }
}
