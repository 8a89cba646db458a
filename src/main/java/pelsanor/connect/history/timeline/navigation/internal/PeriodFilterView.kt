/*
 * Runs a four-option period picker: a slider image moves under one of four labels (days, weeks,
 * months, years). onFinishInflate inflates the layout into this view, binds it, wires each label's
 * click to emit its period and registers a global layout listener. That listener caches each
 * label's x and width and, on its first run, replays currentPeriodSelection so the slider moves.
 * After that, each assignment to currentPeriodSelection animates the slider's width and x together
 * to the cached values for that period.
 */
package pelsanor.connect.history.timeline.navigation.internal

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import pelsanor.connect.R.layout as LayoutRes
import io.reactivex.subjects.PublishSubject
import unnamed.Period as SelectedPeriod
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as SliderInterpolator
import unnamed.WorkoutViewBinding

class PeriodFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Emits a period each time one of the four labels is tapped. A tap does not change
     * currentPeriodSelection, so a subscriber must assign it for the slider to move. hide() hands
     * callers a plain Observable that cannot push values.
     */
    private val selectPeriodFilterClicksSubject = PublishSubject.create<SelectedPeriod>()
    val selectPeriodFilterClicks = selectPeriodFilterClicksSubject.hide()

    private lateinit var binding: WorkoutViewBinding

    /**
     * Cached label positions and widths, rewritten by captureLayout on each global layout pass;
     * they stay 0 until the first pass.
     */
    private var daysX = 0F
    private var weeksX = 0F
    private var monthsX = 0F
    private var yearsX = 0F

    private var daysWidth = 0
    private var weeksWidth = 0
    private var monthsWidth = 0
    private var yearsWidth = 0

    /**
     * False until the first captureLayout; while false, setting currentPeriodSelection only stores
     * the value.
     */
    private var laidOut = false

    class SliderPosition(val width: Int, val x: Float)

    /**
     * After layout, setting this animates the slider onto the chosen label. For example, if the
     * Weeks label sits at x=120 with width 80, choosing Weeks animates the slider from its present
     * width and x to 80 and 120.
     */
    var currentPeriodSelection: SelectedPeriod = SelectedPeriod.Days
        set(value) {
            field = value
            if (laidOut) {
                val p = this.positionFor(value)
                animateSlider(p.width, p.x)
            }
        }

    private val viewTreeObserverVal by lazy { binding.container.viewTreeObserver }

    private fun getViewDimensions() {
        // The listener is added once and runs on every global layout pass, so the cached positions
        // follow later size changes.
        viewTreeObserverVal.addOnGlobalLayoutListener {
            captureLayout()
        }
    }

    private fun updateSliderWidth(binding: WorkoutViewBinding, animation: ValueAnimator) {
        val slider = binding.sliderIV
        val layoutParams = slider.layoutParams
        // Writing layoutParams back requests a new layout, which is what makes the changed width
        // take effect.
        layoutParams.width = animation.animatedValue as Int
        slider.layoutParams = layoutParams
    }

    private fun updateSliderX(binding: WorkoutViewBinding, animation: ValueAnimator) {
        val slider = binding.sliderIV
        val layoutParams = slider.layoutParams
        // x is set directly on each frame; only the width goes through layout params.
        binding.sliderIV.x = animation.animatedValue as Float
        slider.layoutParams = layoutParams
    }

    private fun captureLayout() {
        weeksWidth = binding.centerTextView.width
        daysWidth = binding.pickLeftTextView.width
        monthsWidth = binding.pickRightTextView.width
        yearsWidth = binding.bottomTextView.width

        daysX = binding.pickLeftTextView.x
        weeksX = binding.centerTextView.x
        monthsX = binding.pickRightTextView.x
        yearsX = binding.bottomTextView.x

        if (!laidOut) {
            laidOut = true
            // The self-assignment runs the setter again now that laidOut is true, so a selection
            // made before layout is finally drawn.
            currentPeriodSelection = currentPeriodSelection
        }
    }

    private fun onDaysClicked(view: View?) {
        selectPeriodFilterClicksSubject.onNext(SelectedPeriod.Days)
    }

    private fun onWeeksClicked(view: View?) {
        selectPeriodFilterClicksSubject.onNext(SelectedPeriod.Weeks)
    }

    private fun onMonthsClicked(view: View?) {
        selectPeriodFilterClicksSubject.onNext(SelectedPeriod.Months)
    }

    private fun onYearsClicked(view: View?) {
        selectPeriodFilterClicksSubject.onNext(SelectedPeriod.Years)
    }

    private fun animateSlider(newWidth: Int, newX: Float) {
        // Create the animators
        val widthAnimator = ValueAnimator.ofInt(binding.sliderIV.width, newWidth)
        // Both animators start from the slider's present width and x, not from the previous
        // target, then run together for the platform's short animation time.
        val xAnimator = ValueAnimator.ofFloat(binding.sliderIV.x, newX)
        // Create property update listeners
        val theBinding: WorkoutViewBinding = binding
        widthAnimator.addUpdateListener {
            updateSliderWidth(
                theBinding,
                it
            )
        }
        xAnimator.addUpdateListener { updateSliderX(theBinding, it) }

        // Create animation set
        val animatorSet = AnimatorSet()
        // Play animators together
        animatorSet.playTogether(widthAnimator, xAnimator)
        // Set the duration
        animatorSet.duration =
            this.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        // Set the interpolator
        animatorSet.interpolator = SliderInterpolator()
        // Start the animations
        animatorSet.start()
    }

    /**
     * Maps each period to its label's cached geometry; before the first layout pass every result
     * is width 0 at x 0.
     */
    private fun positionFor(period: SelectedPeriod) = when (period) {
        SelectedPeriod.Days -> SliderPosition(daysWidth, daysX)
        SelectedPeriod.Weeks -> SliderPosition(weeksWidth, weeksX)
        SelectedPeriod.Months -> SliderPosition(monthsWidth, monthsX)
        SelectedPeriod.Years -> SliderPosition(yearsWidth, yearsX)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated into this view and bound to it after XML inflation finishes, so
        // binding and the click listeners exist only from here on.
        LayoutInflater.from(context).inflate(LayoutRes.view_period_filter, this, true)
        binding = WorkoutViewBinding.bind(this)
        binding.pickLeftTextView.setOnClickListener {
            onDaysClicked(it)
        }
        binding.centerTextView.setOnClickListener {
            onWeeksClicked(it)
        }
        binding.pickRightTextView.setOnClickListener {
            onMonthsClicked(it)
        }
        binding.bottomTextView.setOnClickListener {
            onYearsClicked(it)
        }

        // Measuring is left to the layout listener because the labels have no size yet at this
        // point.
        getViewDimensions()
    }
}
