/*
 * A constraint-layout panel with the same width cap as ConstraintLayoutPanel, but written out on
 * its own instead of extending it.
 */
package pelsanor.connect.deviceconnection.navigation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.R

class ScrollViewPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    // Caps the measured width at the configured maximum
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = resources.getDimensionPixelSize(R.dimen.marginSmall)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (maxWidth <= 0) return
        // Only an over-wide first pass triggers the second measure; for example, a 500px result
        // under a 360px cap is measured again at exactly 360px, and height keeps its original
        // spec.
        if (measuredWidth > maxWidth) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec
            )
        }
    }
}
