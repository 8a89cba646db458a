/*
 * The smaller variant of the gradient button: after its XML inflation finishes it inflates
 * small_premium_button into itself, binds it and shades the label's text with a two-color gradient
 * sized to the current text.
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
import unnamed.SmallPremiumButtonBinding

class SmallPremiumButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set in onFinishInflate, so calling applyGradient earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SmallPremiumButtonBinding

    fun applyGradient() {
        val label = binding.label
        // Measured on each call, so the gradient spans only the text present when applyGradient
        // runs.
        val width = label.paint.measureText(label.text.toString())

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
        // attachToRoot true places the layout's views inside this view, which is why bind(this)
        // can find them on the next line.
        inflater.inflate(R.layout.small_premium_button, this, true)
        binding = SmallPremiumButtonBinding.bind(this)
        applyGradient()
    }
}
