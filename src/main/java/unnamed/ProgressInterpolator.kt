package unnamed

import android.animation.TimeInterpolator

/** Eases a growing progress bar: fast at first, slowing down as it reaches its value. */
class ProgressInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = 1.0f - (1.0f - input) * (1.0f - input)
}
