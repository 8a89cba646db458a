/*
 * A ConstraintLayout that, once its XML inflation finishes, inflates premium_button into itself,
 * binds to it and paints the label's text with a two-color gradient. setLabel and applyGradient
 * both go through that binding, so they work only after onFinishInflate has run. The gradient is
 * sized to whatever text the label holds when applyGradient is called.
 */
package pelsanor.connect.ui.styling

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.R
import unnamed.PremiumButtonBinding

class PremiumButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in onFinishInflate; calling setLabel or applyGradient before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PremiumButtonBinding

    fun setLabel(label: String) {
        binding.label.text = label
    }

    fun applyGradient() {
        val label = binding.label
        val width = label.paint.measureText(label.text.toString())

        // Runs from the top-left corner to (text width, text size): a 120 px wide text at 40 px
        // size gives a diagonal to (120, 40). Null positions spread the two colors evenly, and
        // CLAMP holds the end color beyond either end.
        val gradient = LinearGradient(
            0F, 0F,
            width, label.textSize,
            intArrayOf(
                ContextCompat.getColor(context, R.color.gradientStart),
                ContextCompat.getColor(context, R.color.gradientEnd)
            ),
            null,
            Shader.TileMode.CLAMP
        )
        label.paint.shader = gradient
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.premium_button, this, true)
        binding = PremiumButtonBinding.bind(this)
        applyGradient()
    }
}
