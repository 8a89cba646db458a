/*
 * Inflates a permission-request row and, once inflation finishes, sets its title, subtitle and
 * grant-button text by Android release. Before API 31 an extra explanation button is shown, and
 * tapping it animates that button away and reveals the explanation text. Taps on the grant button
 * are exposed as an observable for callers.
 */
package pelsanor.connect.deviceconnection.navigation.prerequisitesflow.requestbluetoothpermission

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import unnamed.R
import unnamed.RowViewBinding
import android.transition.TransitionManager
import com.jakewharton.rxbinding3.view.clicks

class RequestBluetoothPermissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * Assigned in onFinishInflate; grantPermissionClicks reads it, so calling that getter earlier
     * throws.
     */
    private lateinit var binding: RowViewBinding

    override fun onFinishInflate() = super.onFinishInflate().also {
        binding = RowViewBinding.inflate(LayoutInflater.from(context), this)
        when {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) -> {
                binding.unitText.setText(R.string.requestPermissionSubtitle)
                binding.titleText.setText(R.string.requestPermissionTitle)
                binding.grantPermissionButton.setText(R.string.requestPermissionGrant)
                binding.requestExplanationButton.isVisible = false
            }
            else -> {
                binding.unitText.setText(R.string.requestPermissionSubtitleLegacy)
                binding.titleText.setText(R.string.requestPermissionTitleLegacy)
                binding.grantPermissionButton.setText(R.string.requestPermissionGrantLegacy)
                binding.requestExplanationButton.isVisible = true
                // The lambda passes the bound row, so showExplanation works on its fields instead
                // of searching by id.
                binding.requestExplanationButton.setOnClickListener { showExplanation(binding, it) }
            }
        }
    }

    /**
     * Each read builds a new click Observable on the bound grant button.
     */
    val grantPermissionClicks
        get() = binding.grantPermissionButton.clicks()

    private fun showExplanation(binding: RowViewBinding, self: View) {
        // Animate swapping the button for the explanation text
        TransitionManager.beginDelayedTransition(parent as ViewGroup)
        binding.requestExplanationButton.visibility = View.GONE
        binding.explanationTV.visibility = View.VISIBLE
    }
}
