/*
 * A constraint-layout container that binds its inflated children once inflation finishes and
 * clamps its width in onMeasure, measuring a second time when the first pass comes out too wide.
 */
package pelsanor.connect.deviceconnection.navigation.guide.makechoice.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.GuideChoiceBinding
import unnamed.R

class DeviceConnectionGuideChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {

    override fun onFinishInflate() = super.onFinishInflate().also {
        // Runs after super.onFinishInflate so the child views already exist when the binding looks
        // them up.
        GuideChoiceBinding.bind(this)
    }

    // Caps the measured width at the configured maximum
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = resources.getDimensionPixelSize(R.dimen.marginSmall)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A zero or negative dimension turns the cap off and keeps the first measurement.
        if (maxWidth <= 0) return
        if (measuredWidth > maxWidth) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec
            )
        }
    }
}
