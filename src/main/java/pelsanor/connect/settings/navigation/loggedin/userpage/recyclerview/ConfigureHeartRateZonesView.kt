/*
 * Wraps an inflated layout as a custom view and forwards taps on its label to a caller-supplied
 * callback; the binding is created in onFinishInflate, so the listener setter works only after
 * inflation has finished.
 */
package pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.HeartRateZonesBinding

class ConfigureHeartRateZonesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: HeartRateZonesBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = HeartRateZonesBinding.bind(
            this
        )
    }

    fun setOnConfigureHeartRateZonesClickListener(f: () -> Unit) {
        binding.label.setOnClickListener { f() }
    }
}
