/*
 * Shows the subscription status row, switching its text between two states with
 * setSubscriptionStatus. The inactive state paints the text with a two-color gradient and adds an
 * icon. The active state uses a single color and no icon. The binding is set in onFinishInflate,
 * so every method here must run after inflation.
 */
package pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.DimenIds
import unnamed.R
import unnamed.SubscriptionsElementBinding
import androidx.core.content.ContextCompat

class SubscriptionsElementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The gradient is sized from the text as measured now, so it must be built after the text is
     * set.
     */
    fun applyGradientText() {
        binding.textView.text = resources.getString(R.string.subscriptionStatusInactive)
        binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.subscriptionIcon, 0, 0, 0)
        val textWidth: Float = binding.textView.paint.measureText(binding.textView.text.toString())
        // The gradient runs diagonally from (0,0) to (textWidth, textSize). With text 120px wide
        // at 40px size it ends at (120,40), and CLAMP keeps the end colors beyond that box.
        val gradient = LinearGradient(0F, 0F, textWidth, binding.textView.textSize, intArrayOf(ContextCompat.getColor(context, DimenIds.thirdDimenId), ContextCompat.getColor(context, DimenIds.secondDimenId)), null, Shader.TileMode.CLAMP)
        binding.textView.paint.shader = gradient
    }

    /**
     * Sets a plain color and clears all four compound drawables, which removes the icon added by
     * applyGradientText.
     */
    fun applyPlainText() {
        binding.textView.text = resources.getString(R.string.subscriptionStatusActive)
        binding.textView.setTextColor(ContextCompat.getColor(context, DimenIds.secondDimenId))
        binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }

    internal lateinit var binding: SubscriptionsElementBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SubscriptionsElementBinding.bind(this)
    }

    fun setOnManageClickListener(f: () -> Unit) {
        binding.textView.setOnClickListener {
            f()
        }
    }

    /**
     * true selects the active, plain-colored text; false selects the inactive gradient text.
     */
    fun setSubscriptionStatus(subscribed: Boolean) {
        if (subscribed) applyPlainText() else applyGradientText()
    }

}
