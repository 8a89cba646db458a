/*
 * Builds a panel whose title, subtitle and settings-button text depend on the Android release, set
 * once inflation finishes. Before API 31 (S) it also shows an explanation button, and tapping it
 * animates that button away and reveals the explanation text. Taps on the settings button are
 * handed to the caller as an observable stream to subscribe to.
 */
package pelsanor.connect.deviceconnection.navigation.prerequisitesflow.bluetoothpermissionpermanentlydenied

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import unnamed.BluetoothPermissionPermanentlyDeniedBinding
import unnamed.R
import android.transition.TransitionManager
import com.jakewharton.rxbinding3.view.clicks

class BluetoothPermissionPermanentlyDeniedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * Set in onFinishInflate, so reading it before inflation finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BluetoothPermissionPermanentlyDeniedBinding

    override fun onFinishInflate() = super.onFinishInflate().also {
        // The two-argument inflate attaches the inflated layout to this view, so the bound widgets
        // become its children.
        binding = BluetoothPermissionPermanentlyDeniedBinding.inflate(LayoutInflater.from(context), this)
        // API 31 and up hide the explanation button; older releases show it and wire its click to
        // showExplanation.
        when {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) -> {
                binding.subtitleText.setText(R.string.permanentlyDeniedSubtitle)
                binding.titleText.setText(R.string.permanentlyDeniedTitle)
                binding.openSettingsButton.setText(R.string.permanentlyDeniedOpenSettings)
                binding.requestExplanationButton.isVisible = false
            }
            else -> {
                binding.subtitleText.setText(R.string.permanentlyDeniedSubtitleLegacy)
                binding.titleText.setText(R.string.permanentlyDeniedTitleLegacy)
                binding.openSettingsButton.setText(R.string.permanentlyDeniedOpenSettingsLegacy)
                binding.requestExplanationButton.isVisible = true
                binding.requestExplanationButton.setOnClickListener(::showExplanation)
            }
        }
    }

    /**
     * Each read finds the button by id and builds a new click Observable, so read it only after
     * the layout is inflated.
     */
    val openSettingsClicks
        get() = findViewById<Button>(R.id.openSettingsButton).clicks()

    private fun showExplanation(self: View) {
        // Animate swapping the button for the explanation text
        TransitionManager.beginDelayedTransition(parent as ViewGroup)
        findViewById<View>(R.id.requestExplanationButton).visibility = View.GONE
        findViewById<View>(R.id.explanationTV).visibility = View.VISIBLE
    }
}
