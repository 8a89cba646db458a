/*
 * An open base panel that caps its width: it measures once as usual and, if the result is wider
 * than the dimension read from resources, measures again with that width forced exactly.
 * Subclasses inherit this cap.
 */
package pelsanor.connect.deviceconnection.navigation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.R

open class ConstraintLayoutPanel @JvmOverloads constructor(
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
        // A non-positive dimension turns the cap off and leaves the first measurement as it is.
        if (maxWidth <= 0) return
        if (measuredWidth > maxWidth) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec
            )
        }
    }
}
