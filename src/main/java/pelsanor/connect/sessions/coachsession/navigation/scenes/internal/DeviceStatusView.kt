/*
 * Shows a device-status overlay only while disconnected: setConnected(true) fades the view out and
 * then hides it, and setConnected(false) makes it visible and fades it in. Its content is a layout
 * inflated into the view once inflation finishes.
 */
package pelsanor.connect.sessions.coachsession.navigation.scenes.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import unnamed.ConnectionAware
import unnamed.ConstraintLayoutBinding
import unnamed.R

class DeviceStatusView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr), ConnectionAware {

    private fun showWithFade() {
        // Made visible before the alpha animation starts so that the fade-in can be seen.
        isVisible = true
        animate().alpha(1f).start()
    }

    private fun hideWithFade() {
        // Visibility is dropped only after alpha reaches 0, so the fade-out stays on screen.
        animate().alpha(0f).withEndAction { isVisible = false }.start()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        LayoutInflater.from(context).inflate(R.layout.internal_scene_device_status, this, true)
        ConstraintLayoutBinding.bind(this)
    }

    override fun setConnected(value: Boolean) = if (value) hideWithFade() else showWithFade()
}
