/*
 * Draws one device row from a DeviceItemViewModel, colored by its ConnectionStatus. Setting data
 * runs applyStatusColors and then the icon, title and status-indicator binders, all keyed on the
 * same connection state. Colors come from foregroundColorFor, backgroundColorFor and three lazily
 * loaded color resources. Child views are found through findCachedView, which keeps each
 * successful lookup.
 */
package pelsanor.connect.deviceconnection.navigation.devicelist.internal

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import pelsanor.connect.SignalStrength

import unnamed.ConnectionStatus
import unnamed.DeviceItemViewModel

class DeviceItemView @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {

    var data: DeviceItemViewModel? = null
        set(viewModel) {
            // A null model is ignored, so it does not clear the row. A model equal to the current
            // one skips rebinding entirely.
            if (viewModel != null && field != viewModel) {
                field = viewModel
                applyStatusColors(viewModel.getConnectionState())
                bindIcon(viewModel)
                bindTitle(viewModel)
                bindStatusIndicator(viewModel)
            }
        }

    fun bindIcon(viewModel: DeviceItemViewModel) {
        findCachedView<ImageView>(R.id.deviceTypeIV).setImageResource(viewModel.getDeviceTypeImageResource())
        // The tint is red for Failed and green for every other state.
        findCachedView<ImageView>(R.id.deviceTypeIV).setColorFilter(foregroundColorFor(viewModel.getConnectionState()))
    }

    fun bindTitle(viewModel: DeviceItemViewModel) {
        findCachedView<TextView>(R.id.deviceNameTV).text = viewModel.getDeviceName().resolve(resources)
        // This differs from foregroundColorFor only for Advertising, where the title is white and
        // the icon is green.
        findCachedView<TextView>(R.id.deviceNameTV).setTextColor(
            when (viewModel.getConnectionState()) {
                ConnectionStatus.Advertising -> foregroundWhite
                ConnectionStatus.Connecting, ConnectionStatus.Connected -> foregroundGreen
                ConnectionStatus.Failed -> foregroundRed
            }
        )
    }

    fun bindStatusIndicator(viewModel: DeviceItemViewModel) {
        // Signal strength is consulted only while Advertising. Every other state picks a fixed
        // image or none.
        val indicatedImageRes = when (viewModel.getConnectionState()) {
            ConnectionStatus.Connected -> R.drawable.device_connected
            ConnectionStatus.Failed -> R.drawable.device_failed
            ConnectionStatus.Advertising -> when (viewModel.getSignalLevel()) {
                SignalStrength.One -> R.drawable.signal_one
                SignalStrength.Two -> R.drawable.signal_two
                SignalStrength.Three -> R.drawable.signal_three
                SignalStrength.Four -> R.drawable.signal_four
                SignalStrength.Unknown -> R.drawable.signal_unknown
            }
            // A resource id of 0 sets no drawable. The icon is hidden in this state anyway,
            // further below.
            ConnectionStatus.Connecting -> 0
        }
        findCachedView<ImageView>(R.id.statusIV).setImageResource(indicatedImageRes)
        findCachedView<ImageView>(R.id.statusIV).setColorFilter(foregroundColorFor(viewModel.getConnectionState()))

        // The status icon keeps its space while the progress bar is shown
        findCachedView<ImageView>(R.id.statusIV).isInvisible = viewModel.getConnectionState() == ConnectionStatus.Connecting
        // For Connecting, the status icon becomes invisible and the progress bar shows. For any
        // other state, the icon shows and the progress bar is gone.
        findCachedView<ProgressBar>(R.id.progressBar).isVisible = viewModel.getConnectionState() == ConnectionStatus.Connecting
    }

    // Colors

    private val foregroundWhite by lazy { context.getColor(R.color.foregroundWhite) }
    /**
     * Lazy, so the color is resolved from the context on first use and reused after that.
     */
    private val foregroundGreen by lazy { context.getColor(R.color.foregroundGreen) }
    private val foregroundRed by lazy { context.getColor(R.color.foregroundRed) }

    /**
     * Each when in this class is exhaustive over ConnectionStatus, so a new state must be added to
     * every mapping.
     */
    fun foregroundColorFor(connectionState: ConnectionStatus) = when (connectionState) {
        ConnectionStatus.Advertising -> foregroundGreen
        ConnectionStatus.Failed -> foregroundRed
        ConnectionStatus.Connected -> foregroundGreen
        ConnectionStatus.Connecting -> foregroundGreen
    }

    /**
     * Connecting shares the Connected background. Unlike the foreground colors, these are looked
     * up again on every call.
     */
    fun backgroundColorFor(connectionState: ConnectionStatus) = when (connectionState) {
        ConnectionStatus.Advertising -> context.getColor(R.color.backgroundAdvertising)
        ConnectionStatus.Failed -> context.getColor(R.color.backgroundFailed)
        ConnectionStatus.Connected, ConnectionStatus.Connecting -> context.getColor(R.color.backgroundConnected)
    }

    fun applyStatusColors(connectionState: ConnectionStatus) {
        setBackgroundColor(backgroundColorFor(connectionState))
        findCachedView<View>(R.id.topDivider).setBackgroundColor(foregroundColorFor(connectionState))
        findCachedView<View>(R.id.bottomDivider).setBackgroundColor(foregroundColorFor(connectionState))

        // Both dividers are hidden only while Advertising. In every other state they take the
        // foreground color.
        findCachedView<View>(R.id.topDivider).isVisible = connectionState != ConnectionStatus.Advertising
        findCachedView<View>(R.id.bottomDivider).isVisible = connectionState != ConnectionStatus.Advertising
    }

    // MARK: - View Methods

    private val cachedViews = mutableMapOf<Int, android.view.View>()

    @Suppress("UNCHECKED_CAST")
    fun <View: android.view.View> findCachedView(id: Int): View {
        // The cast is unchecked, so a wrong type parameter surfaces as ClassCastException at the
        // caller.
        var view = cachedViews[id] as View?

        if (view == null) {
            view = findViewById(id)

            if (view != null) { cachedViews[id] = view }
        }

        // Throws IllegalArgumentException if the layout has no view with this id.
        return requireNotNull(view)
    }
}
