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

import unnamed.ConnectionState
import unnamed.DeviceConnectionColors
import unnamed.DeviceItemViewModel
import unnamed.ResIcons

class DeviceItemView @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {

    var data: DeviceItemViewModel? = null
        set(viewModel) {
            // Null and unchanged view models are ignored. Binding an equal model does no work, and
            // assigning null never clears the row.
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
        findCachedView<ImageView>(R.id.deviceTypeIV).setColorFilter(foregroundColorFor(viewModel.getConnectionState()))
    }

    fun bindTitle(viewModel: DeviceItemViewModel) {
        findCachedView<TextView>(R.id.deviceNameTV).text = viewModel.getDeviceName().resolve(resources)
        findCachedView<TextView>(R.id.deviceNameTV).setTextColor(
            when (viewModel.getConnectionState()) {
                // An advertising device gets a white title, while foregroundColorFor gives its
                // icon and status green.
                ConnectionState.Advertising -> foregroundWhite
                ConnectionState.Connecting, ConnectionState.Connected -> foregroundGreen
                ConnectionState.Failed -> foregroundRed
            }
        )
    }

    fun bindStatusIndicator(viewModel: DeviceItemViewModel) {
        val indicatedImageRes = when (viewModel.getConnectionState()) {
            ConnectionState.Connected -> ResIcons.connected
            ConnectionState.Failed -> ResIcons.failed
            // The signal level is only shown while advertising. Other states use fixed icons.
            ConnectionState.Advertising -> when (viewModel.getSignalLevel()) {
                SignalStrength.One -> ResIcons.signalOne
                SignalStrength.Two -> ResIcons.signalTwo
                SignalStrength.Three -> ResIcons.signalThree
                SignalStrength.Four -> ResIcons.signalFour
                SignalStrength.Unknown -> ResIcons.signalUnknown
            }
            // Resource 0 clears the status image. The progress bar below takes its place while
            // connecting.
            ConnectionState.Connecting -> 0
        }
        findCachedView<ImageView>(R.id.statusIV).setImageResource(indicatedImageRes)
        findCachedView<ImageView>(R.id.statusIV).setColorFilter(foregroundColorFor(viewModel.getConnectionState()))

        // The status icon keeps its space while the progress bar is shown
        findCachedView<ImageView>(R.id.statusIV).isInvisible = viewModel.getConnectionState() == ConnectionState.Connecting
        findCachedView<ProgressBar>(R.id.progressBar).isVisible = viewModel.getConnectionState() == ConnectionState.Connecting
    }

    // Colors

    private val foregroundWhite by lazy { context.getColor(DeviceConnectionColors.foregroundWhite) }
    /**
     * Like foregroundWhite, each color is resolved on first use and reused for every later bind.
     */
    private val foregroundGreen by lazy { context.getColor(DeviceConnectionColors.foregroundGreen) }
    private val foregroundRed by lazy { context.getColor(DeviceConnectionColors.foregroundRed) }

    /**
     * Each when in this class is exhaustive over ConnectionState, so a new state must be added to
     * every mapping.
     */
    fun foregroundColorFor(connectionState: ConnectionState) = when (connectionState) {
        ConnectionState.Advertising -> foregroundGreen
        ConnectionState.Failed -> foregroundRed
        ConnectionState.Connected -> foregroundGreen
        ConnectionState.Connecting -> foregroundGreen
    }

    /**
     * Unlike the foreground colors, these are resolved from the context on every call.
     */
    fun backgroundColorFor(connectionState: ConnectionState) = when (connectionState) {
        ConnectionState.Advertising -> context.getColor(DeviceConnectionColors.backgroundAdvertising)
        ConnectionState.Failed -> context.getColor(DeviceConnectionColors.backgroundFailed)
        ConnectionState.Connected, ConnectionState.Connecting -> context.getColor(DeviceConnectionColors.backgroundConnected)
    }

    fun applyStatusColors(connectionState: ConnectionState) {
        setBackgroundColor(backgroundColorFor(connectionState))
        findCachedView<View>(R.id.topDivider).setBackgroundColor(foregroundColorFor(connectionState))
        findCachedView<View>(R.id.bottomDivider).setBackgroundColor(foregroundColorFor(connectionState))

        // Dividers are hidden only while advertising. Other states show them in the foreground
        // color.
        findCachedView<View>(R.id.topDivider).isVisible = connectionState != ConnectionState.Advertising
        findCachedView<View>(R.id.bottomDivider).isVisible = connectionState != ConnectionState.Advertising
    }

    // MARK: - View Methods

    private val cachedViews = mutableMapOf<Int, android.view.View>()

    @Suppress("UNCHECKED_CAST")
    fun <View: android.view.View> findCachedView(id: Int): View {
        // The cast is only checked where the caller uses the result, so a wrong type argument
        // fails there with ClassCastException.
        var view = cachedViews[id] as View?

        if (view == null) {
            view = findViewById(id)

            if (view != null) { cachedViews[id] = view }
        }

        // Throws IllegalArgumentException if the id is missing from this layout.
        return requireNotNull(view)
    }
}
