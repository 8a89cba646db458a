/*
 * Lists a user's known devices as clickable rows and offers an add-device button, reporting both
 * actions through the Listener interface. Assigning knownDevices rebuilds the rows from scratch,
 * one inflated known_device_item per entry. The listener is lateinit and must be set before any
 * tap, and knownDevices must not be assigned before onFinishInflate has created the binding.
 */
package pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ValueHolder3
import unnamed.KnownDeviceViewModel
import unnamed.KnownDevicesBinding

class KnownDevicesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onDeviceSelected(id: ValueHolder3)
        fun onAddDevice()
    }

    private val layoutInflater: LayoutInflater
        get() = LayoutInflater.from(context)

    private lateinit var binding: KnownDevicesBinding

    lateinit var listener: Listener

    var knownDevices: List<KnownDeviceViewModel> = listOf()
     set(devices) {
         field = devices
         // Old rows are dropped first so repeated assignments never stack; an empty list also
         // hides the container, while three devices yield three rows.
         binding.deviceList.removeAllViews()
         if (devices.isEmpty()) {
             binding.deviceList.visibility = View.GONE
         } else {
             binding.deviceList.visibility = View.VISIBLE
             for (device in devices) {
                 // attachToRoot is false so the row takes layout params from deviceList but is
                 // added explicitly further down.
                 val row = layoutInflater.inflate(
                     R.layout.known_device_item,
                     binding.deviceList,
                     false
                 )
                 row.setOnClickListener {
                     // Each row's lambda captures its own device, so a tap reports that row's
                     // deviceId.
                     listener.onDeviceSelected(device.deviceId)
                 }
                 row.findViewById<TextView>(R.id.device_name).text = device.deviceName
                 binding.deviceList.addView(row)
             }
         }
     }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = KnownDevicesBinding.bind(this)
        binding.addDeviceButton.setOnClickListener {
            listener.onAddDevice()
        }
    }
}
