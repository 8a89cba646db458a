/*
 * Shows one device's connection status and battery text and switches between the connect and
 * disconnect buttons. It exposes the button clicks as Rx observables. Subscribing to
 * removeDeviceClicks wires the remove button so that a click opens a confirmation dialog, and
 * confirming emits Unit. Disposing the subscription removes the listener and dismisses the dialog.
 * Only one dialog is tracked at a time, and detaching dismisses it. The layout is inflated in
 * onFinishInflate, so binding must exist before deviceDetails is set or any click stream is used.
 */
package pelsanor.connect.settings.mydevices.details.navigation

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DeviceDetailsBinding
import io.reactivex.ObservableEmitter
import io.reactivex.Observable
import unnamed.R
import com.jakewharton.rxbinding3.view.clicks
import unnamed.inflateView

internal class DeviceDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the single open confirmation dialog, so that a newer dialog, disposal or detachment
     * can dismiss it.
     */
    private var dialog: Dialog? = null

    lateinit var binding: DeviceDetailsBinding

    var deviceDetails: DeviceDetails? = null
        set(deviceDetails) {
            field = deviceDetails
            // A null value is stored but leaves the views showing the previous device.
            deviceDetails ?: return
            val connectionStatus = deviceDetails.connectionStatus

            val connectionStatusText = when(connectionStatus) {
                DeviceDetails.ConnectionStatus.Disconnected -> R.string.device_status_disconnected
                DeviceDetails.ConnectionStatus.Connecting -> R.string.device_status_connecting
                DeviceDetails.ConnectionStatus.Connected -> R.string.device_status_connected
                DeviceDetails.ConnectionStatus.ConnectionFailed -> R.string.device_status_connection_failed
            }
            binding.statusText
                .setText(connectionStatusText)

            // A known level is formatted into the text; a null batteryLevel gives the
            // unknown-level text instead.
            val batteryText = deviceDetails.batteryLevel?.let {
                resources.getString(R.string.battery_level, it.level)
            } ?: resources.getString(R.string.battery_level_unknown)

            binding.batteryText.setText(batteryText)

            // Exactly one of the two buttons is visible. Disconnected shows connect, while
            // Connecting, Connected and ConnectionFailed show disconnect.
            binding.connectButton.visibility = if (connectionStatus == DeviceDetails.ConnectionStatus.Disconnected) VISIBLE else GONE

            binding.disconnectButton.visibility = if (connectionStatus == DeviceDetails.ConnectionStatus.Disconnected) GONE else VISIBLE

            binding.connectButton.isEnabled = deviceDetails.hasPermissionToConnect
        }

    /**
     * Each subscription runs bindEmitter and replaces the remove button's listener, so only the
     * latest subscriber receives clicks. Disposing any subscription clears the listener.
     */
    val removeDeviceClicks: Observable<Unit> = Observable.create { emitter ->
        bindEmitter(emitter)
    }

    /**
     * Each read builds a new click observable from the current binding.
     */
    val connectClicks
        get() = binding.connectButton.clicks()

    val disconnectClicks
        get() = binding.disconnectButton.clicks()

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflateView(R.layout.view_device_details, attachToRoot = true)
        binding = DeviceDetailsBinding.bind(this)
    }

    // Dismisses the currently shown dialog before replacing it
    private fun Dialog?.setDialog() {
        dialog?.dismiss()
        dialog = this
    }

    private fun createConfirmDialog(deviceName: String?, onConfirmed: () -> Unit) : AlertDialog? {
        // Without a device name no dialog is built; the caller's setDialog(null) still dismisses
        // any previous one.
        deviceName ?: return null
        return AlertDialog.Builder(context)
            .setTitle(R.string.remove_device_title)
            .setMessage(resources.getString(R.string.remove_device_message, deviceName))
            .setNegativeButton(R.string.remove_device_cancel, null)
            .setPositiveButton(R.string.remove_device_confirm) { _, _ ->
                onConfirmed()
            }
            .show()
    }

    companion object {
        private fun DeviceDetailsView.bindEmitter(emitter: ObservableEmitter<Unit>) {
            binding.removeButton.setOnClickListener {
                showConfirmDialog(emitter, it)
            }
            emitter.setCancellable {
                unbindEmitter()
            }
        }

        private fun DeviceDetailsView.showConfirmDialog(
            emitter: ObservableEmitter<Unit>,
            clickedView: View
        ) {
            // The device name is read when the button is clicked, not when the subscription is
            // made.
            val dialog = createConfirmDialog(deviceDetails?.deviceName) {
                emitter.onNext(Unit)
            }
            dialog.setDialog()
        }

        private fun DeviceDetailsView.unbindEmitter() {
            // Dismisses the tracked dialog and clears the reference.
            null.setDialog()
            binding.removeButton.setOnClickListener(null)
        }
    }

    override fun onDetachedFromWindow() {
        // Dismissed before super so that no dialog remains open after the view leaves its window.
        dialog?.dismiss()
        dialog = null
        super.onDetachedFromWindow()
    }
}
