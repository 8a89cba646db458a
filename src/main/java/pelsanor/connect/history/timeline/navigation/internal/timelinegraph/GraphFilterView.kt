/*
 * A three-option filter control. Tapping one of three labels reports the chosen graph mode to a
 * callback, animates the label colours and slides a highlight image under the chosen label. After
 * inflation, a global layout listener stores each label's width and x position. The first layout
 * with a positive width applies the stored selection. Later selections animate the slider from its
 * current size and position to the stored values of the chosen label, and a selection made before
 * layout only records the mode until measurements exist.
 */
package pelsanor.connect.history.timeline.navigation.internal.timelinegraph

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import pelsanor.connect.R.color as ColorRes
import unnamed.GraphFilterBinding
import unnamed.R
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as SliderInterpolator

class GraphFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private lateinit var binding: GraphFilterBinding

    /**
     * Starts as an empty lambda. If it is set to null, clicks skip the notification through the
     * safe call but still update the colours and the slider.
     */
    var onFilterClicked: ((graphMode: TimelineGraphMode?) -> Unit)? = {}

    /**
     * Lazy so that it is read only after binding is assigned in onFinishInflate; reading it
     * earlier would hit the uninitialized lateinit.
     */
    private val viewTreeObserverVal: ViewTreeObserver by lazy { binding.container.viewTreeObserver }
    /**
     * These six values are copied from the labels on each global layout and stay zero until the
     * first layout pass.
     */
    private var distanceWidth = 0
    private var timeWidth = 0
    private var splitTimeWidth = 0
    private var distanceX = 0F
    private var timeX = 0F
    private var splitTimeX = 0F

    /**
     * Kept even before layout, so the first measured layout can apply it; Distance unless changed.
     */
    private var selectedFilter: TimelineGraphMode = TimelineGraphMode.Distance
    /**
     * Becomes true once, on the first layout with a positive width, and from then on allows slider
     * animation.
     */
    private var laidOut = false
    /**
     * Kept so that a new selection can cancel an animation still running before starting another.
     */
    private var sliderAnimator: AnimatorSet? = null

    private fun getViewDimensions() {
        // The listener is never removed, so the stored sizes are refreshed on every global layout
        // of the container.
        this.viewTreeObserverVal.addOnGlobalLayoutListener {
            onLayoutMeasured()
        }
    }

    private fun updateSliderWidth(animator: ValueAnimator) {
        val lp = binding.sliderIV.layoutParams
        // The cast matches ValueAnimator.ofInt in animateSlider. Reassigning layoutParams requests
        // a layout, which makes the new width take effect.
        lp.width = animator.animatedValue as Int
        binding.sliderIV.layoutParams = lp
    }

    private fun updateSliderX(animator: ValueAnimator) {
        val lp = binding.sliderIV.layoutParams
        // The cast matches ValueAnimator.ofFloat in animateSlider; x is set directly on the
        // slider.
        binding.sliderIV.x = animator.animatedValue as Float
        binding.sliderIV.layoutParams = lp
    }

    private fun onLayoutMeasured() {
        distanceWidth = binding.distanceTV.width
        timeWidth = binding.timeTV.width
        splitTimeWidth = binding.splitTimeTV.width
        distanceX = binding.distanceTV.x
        timeX = binding.timeTV.x
        splitTimeX = binding.splitTimeTV.x
        // Apply initial positioning when layout is ready
        if (laidOut.not() && width > 0) {
            // The initial selection is applied only once; later layouts only refresh the stored
            // values.
            laidOut = true
            setCurrentYAxisSelection(selectedFilter)
            updateLabelColors(selectedFilter)
        }
    }

    private fun onDistanceClicked() {
        // The callback runs first, then the label colours, then the slider; the other two click
        // handlers keep the same order.
        onFilterClicked?.invoke(TimelineGraphMode.Distance)
        updateLabelColors(TimelineGraphMode.Distance)
        setCurrentYAxisSelection(TimelineGraphMode.Distance)
    }

    private fun onTimeClicked() {
        onFilterClicked?.invoke(TimelineGraphMode.Time)
        updateLabelColors(TimelineGraphMode.Time)
        setCurrentYAxisSelection(TimelineGraphMode.Time)
    }

    private fun onSplitTimeClicked() {
        onFilterClicked?.invoke(TimelineGraphMode.SplitTime)
        updateLabelColors(TimelineGraphMode.SplitTime)
        setCurrentYAxisSelection(TimelineGraphMode.SplitTime)
    }

    private fun setCurrentYAxisSelection(filter: TimelineGraphMode) {
        selectedFilter = filter
        if (laidOut.not()) return // Defer positioning until we know widths
        // For example, selecting Time with timeWidth 120 and timeX 240 animates the slider to
        // width 120 at x 240.
        val (newWidth, newX) = computeSliderValues(filter)

        animateSlider(newWidth, newX)
    }

    fun animateSlider(newWidth: Int, newX: Float) {
        // Cancelling leaves the slider at its current values, so the new animators start from
        // wherever the interrupted motion stopped.
        sliderAnimator?.cancel()
        val widthAnimator = ValueAnimator.ofInt(binding.sliderIV.width, newWidth)
        val xAnimator = ValueAnimator.ofFloat(binding.sliderIV.x, newX)

        widthAnimator.addUpdateListener { updateSliderWidth(it) }
        xAnimator.addUpdateListener { updateSliderX(it) }

        // Combine animations together
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(widthAnimator, xAnimator) // Run both at the same time
        animatorSet.duration =
            resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        animatorSet.interpolator = SliderInterpolator()

        sliderAnimator = animatorSet
        animatorSet.start()
    }

    fun animateTextColor(view: TextView, isSelected: Boolean) {
        val colorRes = if (isSelected) ColorRes.selectedText else ColorRes.unselectedText
        val newColor = ContextCompat.getColor(context, colorRes)

        // The "textColor" property makes the animator call setTextColor with an Int. It starts
        // from the colour the label shows now.
        val animator = ObjectAnimator.ofInt(
            view,
            "textColor",
            view.currentTextColor,
            newColor
        )
        // ArgbEvaluator blends each colour channel separately; plain Int interpolation would pass
        // through unrelated colours.
        animator.setEvaluator(ArgbEvaluator()) // for smooth color transitions
        // This is a fixed 300 ms, separate from the slider's duration.
        animator.duration = 300
        animator.start()
    }

    fun updateLabelColors(selected: TimelineGraphMode) {
        // Exactly one label gets the selected colour in each branch.
        when (selected) {
            TimelineGraphMode.Distance -> {
                animateTextColor(binding.distanceTV, true)
                animateTextColor(binding.timeTV, false)
                animateTextColor(binding.splitTimeTV, false)
            }

            TimelineGraphMode.Time -> {
                animateTextColor(binding.distanceTV, false)
                animateTextColor(binding.timeTV, true)
                animateTextColor(binding.splitTimeTV, false)
            }

            TimelineGraphMode.SplitTime -> {
                animateTextColor(binding.distanceTV, false)
                animateTextColor(binding.timeTV, false)
                animateTextColor(binding.splitTimeTV, true)
            }
        }
    }

    /**
     * Returns the stored measurements for the filter; before the first layout both values are
     * zero.
     */
    fun computeSliderValues(filter: TimelineGraphMode): SliderValues {
        val newWidth = when (filter) {
            TimelineGraphMode.Distance -> distanceWidth
            TimelineGraphMode.Time -> timeWidth
            TimelineGraphMode.SplitTime -> splitTimeWidth
        }
        val newX = when (filter) {
            TimelineGraphMode.Distance -> distanceX
            TimelineGraphMode.Time -> timeX
            TimelineGraphMode.SplitTime -> splitTimeX
        }
        return SliderValues(newWidth, newX)
    }

    data class SliderValues(val newWidth: Int, val newX: Float)

    override fun onFinishInflate() {
        super.onFinishInflate()
        /**
         * Attaching the inflated layout to this view lets the binding below find its children.
         */
        LayoutInflater.from(context).inflate(R.layout.graph_filter_view, this, true)

        binding = GraphFilterBinding.bind(this)

        binding.distanceTV.setOnClickListener { onDistanceClicked() }
        binding.timeTV.setOnClickListener { onTimeClicked() }
        binding.splitTimeTV.setOnClickListener { onSplitTimeClicked() }

        /**
         * Registered after binding exists, so the lazy observer can resolve.
         */
        getViewDimensions()
    }
}
