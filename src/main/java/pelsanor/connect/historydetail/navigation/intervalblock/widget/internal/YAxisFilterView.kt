/*
 * A two-option toggle for distance and time, with a slider image that animates under the selected
 * option. Tapping an option only reports that unit through the callback. The slider moves when the
 * caller assigns currentYAxisSelection. On every global layout the widths and x positions of both
 * options are recorded. The first pass sets ready and reassigns the selection, so the slider jumps
 * to real bounds. Before that, assigning the selection only stores it.
 */
package pelsanor.connect.historydetail.navigation.intervalblock.widget.internal

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as EasingInterpolator
import unnamed.R
import unnamed.YAxisFilterViewBinding

internal class YAxisFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The observer is lazy because binding is only set in onFinishInflate, which runs before the
     * first access.
     */
    private val viewTreeObserverVal by lazy { binding.container.viewTreeObserver }

    /**
     * This callback is invoked with the tapped unit. It does not change currentYAxisSelection
     * itself.
     */
    var setOnYAxisFilterClickListener: (IntervalBlockUnit) -> Unit = {}

    var currentYAxisSelection: IntervalBlockUnit = IntervalBlockUnit.DISTANCE
        set(value) {
            field = value

            // Before the first layout the stored widths and positions are still 0. Without this
            // check the slider would shrink to width 0 at x 0.
            if (ready) {
                val bounds = value.getBounds()
                animateSlider(bounds.width, bounds.x)
            }
        }

    lateinit var binding: YAxisFilterViewBinding
    var distanceX: Float = 0f
    var timeX: Float = 0f
    var distanceWidth: Int = 0
    var timeWidth: Int = 0
    var ready: Boolean = false

    override fun onFinishInflate() {
        super.onFinishInflate()

        LayoutInflater
            .from(context)
            .inflate(R.layout.merge_y_axis_filter, this, true)

        binding = YAxisFilterViewBinding.bind(this)
            .apply {
                distance.setOnClickListener { setOnYAxisFilterClickListener.invoke(IntervalBlockUnit.DISTANCE) }
                time.setOnClickListener { setOnYAxisFilterClickListener.invoke(IntervalBlockUnit.TIME) }
            }

        getViewDimensions()
    }

    private fun getViewDimensions() {
        // The listener stays registered, so the measurements refresh on each layout pass, while
        // only the first pass moves the slider.
        viewTreeObserverVal.addOnGlobalLayoutListener {

            binding.run {
                distanceWidth = distance.width
                timeWidth = time.width

                distanceX = distance.x
                timeX = time.x

                // On the first layout pass, move the slider to the current selection
                if (!ready) {
                    ready = true

                    // Assigning the property to itself runs the setter again, now with ready true,
                    // so the slider animates to the stored selection.
                    currentYAxisSelection = currentYAxisSelection
                }
            }
        }
    }

    private fun animateSlider(newWidth: Int, newX: Float) {
        // The width runs from the slider's current width to the target, for example 120 to 80 px,
        // and is written back through its layout params on each frame.
        val slideAnimator = ValueAnimator.ofInt(binding.sliderIV.width, newWidth).apply {
            addUpdateListener {
                val currentLayoutParams = binding.sliderIV.layoutParams
                currentLayoutParams.width = it.animatedValue as Int
                binding.sliderIV.layoutParams = currentLayoutParams
            }
        }

        val positionAnimator = ValueAnimator.ofFloat(binding.sliderIV.x, newX).apply {
            addUpdateListener {
                val currentLayoutParams = binding.sliderIV.layoutParams
                // The position is applied through the view's x property rather than through a
                // layout param.
                binding.sliderIV.x = it.animatedValue as Float
                binding.sliderIV.layoutParams = currentLayoutParams
            }
        }

        AnimatorSet().apply {
            playTogether(slideAnimator, positionAnimator)

            // Both animators run together with the platform's short animation duration and
            // fast-out-slow-in easing.
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            interpolator = EasingInterpolator()
            start()
        }
    }

    /**
     * Returns the bounds last measured by the layout listener for the given unit.
     */
    private fun IntervalBlockUnit.getBounds() = when (this) {
        IntervalBlockUnit.DISTANCE -> SliderBounds(distanceWidth, distanceX)
        IntervalBlockUnit.TIME -> SliderBounds(timeWidth, timeX)
    }

    private class SliderBounds(val width: Int, val x: Float)
}
