package pelsanor.connect.hrzones.overview.navigation.internal

import android.content.Context
import android.util.AttributeSet

/** The zone slider standing upright, lowest zone at the bottom. */
class VerticalMultiSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalMultiSlider(context, attrs, defStyleAttr) {
    override val vertical: Boolean = true
}
