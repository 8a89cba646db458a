/*
 * Shows a go-premium prompt to logged-out users and exposes its button clicks as an Observable.
 * The layout is inflated into this view in onFinishInflate, and the button text is then painted
 * with a two-color gradient. The binding exists only after that step, so getGoPremiumClicks must
 * be called after inflation.
 */
package pelsanor.connect.settings.navigation.loggedout

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DimenIds
import unnamed.LoggedOutSubscriptionAvailableBinding
import unnamed.StyleIds
import io.reactivex.Observable
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks

/**
 * When no style attribute resolves, attributes fall back to the style given by defStyleRes.
 */
class LoggedOutSubscriptionAvailableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = StyleIds.loggedOutSubscriptionAvailable) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    internal lateinit var binding: LoggedOutSubscriptionAvailableBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LoggedOutSubscriptionAvailableBinding.inflate(LayoutInflater.from(context), this)
        // Runs after the binding exists because it measures the button text; if that text changes
        // later, the gradient keeps the old width.
        applyGradientText()
    }

    /**
     * Each call returns a new click stream for the button that emits Unit on every click.
     */
    fun getGoPremiumClicks(): Observable<Unit> = binding.goPremiumButton.clicks()

    fun applyGradientText() {
        binding.goPremiumButton.apply {
            val textWidth = paint.measureText(this.text.toString())
            // The gradient spans from (0,0) to (text width, text size); CLAMP repeats the end
            // colors past those bounds.
            val gradient = LinearGradient(0F, 0F, textWidth, textSize, intArrayOf(ContextCompat.getColor(context, DimenIds.thirdDimenId), ContextCompat.getColor(context, DimenIds.secondDimenId)),
                    null, Shader.TileMode.CLAMP)
            paint.shader = gradient
        }
    }

}
