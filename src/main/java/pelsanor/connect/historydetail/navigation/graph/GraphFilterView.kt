/*
 * Shows a bar of up to three labels (split, heart rate, power) with a slider image that animates
 * to the width and x of the selected label. A click emits the chosen type on a PublishSubject,
 * exposed as an Observable, and then moves the slider. setActiveFilters shows only the listed
 * labels and selects the first of them. Label positions come from a global layout listener
 * registered in onFinishInflate, and the slider moves only after a pass with laidOut set, so a
 * selection made earlier is stored and applied on that pass. The selection survives recreation as
 * the enum name in a Bundle.
 */
package pelsanor.connect.historydetail.navigation.graph

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.interpolator.view.animation.FastOutSlowInInterpolator as EasingInterpolator
import unnamed.GraphFilterBinding
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import unnamed.R

@SuppressLint("ClickableViewAccessibility")
class GraphFilterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Subscribers get only the clicks made after they subscribe, and hide() stops callers from
     * casting back to the subject and pushing values.
     */
    private val selectionSubject = PublishSubject.create<HistoryGraphType>()
    val selectGraphFilterSelections: Observable<HistoryGraphType> = selectionSubject.hide()
    private lateinit var binding: GraphFilterBinding
    /**
     * Lazy so that binding, a lateinit, is read only after onFinishInflate has set it.
     */
    private val viewTreeObserverVal by lazy { binding.root.viewTreeObserver }
    /**
     * The cached widths and x positions of the labels stay zero until the first layout pass, so a
     * slider computed before then would collapse to zero width at x 0.
     */
    private var splitWidth = 0
    private var heartRateWidth = 0
    private var powerWidth = 0
    private var splitX = 0f
    private var heartRateX = 0f
    private var powerX = 0f
    /**
     * This is false until a layout pass has measured the labels since the last change to the
     * visible set, and while it is false the slider is not animated.
     */
    private var laidOut = false
    /**
     * This keeps the last requested type even when the slider can't move yet, so the layout
     * listener can apply it later. It is null before any selection.
     */
    private var currentYAxisSelection: HistoryGraphType? = null

    // Measures the filter labels on each layout pass and applies a pending selection once the view has a width.
    private fun getViewDimensions() {
        // The listener is never removed, so it runs on every layout pass of the tree and keeps the
        // cached positions current.
        viewTreeObserverVal.addOnGlobalLayoutListener {
            splitWidth = binding.splitTimeTV.width
            heartRateWidth = binding.heartRateTV.width
            powerWidth = binding.powerTV.width
            splitX = binding.splitTimeTV.x
            heartRateX = binding.heartRateTV.x
            powerX = binding.powerTV.x
            // laidOut is cleared when the visible labels change, so the next pass moves the slider.
            // Other passes refresh the measurements but do not move the slider.
            if (!laidOut && width > 0) {
                laidOut = true
                setCurrentYAxisSelection(currentYAxisSelection)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // attachToRoot is true, so the layout's views become children of this FrameLayout and
        // GraphFilterBinding.bind(this) can find them.
        LayoutInflater.from(context).inflate(R.layout.history_graph_filter, this, true)
        binding = GraphFilterBinding.bind(this)
        binding.splitTimeTV.setOnClickListener { onSplitClicked(it) }
        binding.heartRateTV.setOnClickListener { onHeartRateClicked(it) }
        binding.powerTV.setOnClickListener { onPowerClicked(it) }
        getViewDimensions()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // This assumes the state is the Bundle built by onSaveInstanceState, and any other
        // Parcelable makes the cast throw.
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("super_state"))
        bundle.getString("current_selection")?.let {
            // valueOf throws if the saved name no longer matches a constant. After recreation
            // laidOut is false, so this only stores the type until the first layout pass applies
            // it.
            setCurrentYAxisSelection(HistoryGraphType.valueOf(it))
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // A null selection is saved as a null string, which the restore step skips.
        bundle.putString("current_selection", currentYAxisSelection?.name)
        bundle.putParcelable("super_state", super.onSaveInstanceState())
        return bundle
    }

    fun setActiveFilters(
        activeFilters: List<HistoryGraphType>
    ) {
        // All labels are hidden first, so any type missing from the list stays GONE, and a
        // repeated type only sets VISIBLE twice.
        binding.splitTimeTV.visibility = GONE
        binding.heartRateTV.visibility = GONE
        binding.powerTV.visibility = GONE
        activeFilters.forEach {
            when (it) {
                HistoryGraphType.SPLIT -> binding.splitTimeTV.visibility = VISIBLE
                HistoryGraphType.HEART_RATE -> binding.heartRateTV.visibility = VISIBLE
                HistoryGraphType.POWER -> binding.powerTV.visibility = VISIBLE
            }
        }

        // Hiding a label shifts the others, for example heart rate moving left when split is gone,
        // so the cached x values are stale until the next layout pass re-measures them and applies
        // the selection.
        laidOut = false
        // An empty list gives a null selection, which leaves the slider where it was.
        setCurrentYAxisSelection(activeFilters.firstOrNull())
    }

    private fun setCurrentYAxisSelection(currentSelection: HistoryGraphType?) {
        this.currentYAxisSelection = currentSelection
        if (currentSelection == null) return
        if (laidOut) {
            val (newWidth, newX) = sliderValuesFor(currentSelection)
            animateSlider(newWidth, newX)
        }
    }

    @SuppressLint("WrongConstant")
    private fun animateSlider(newWidth: Int, newX: Float) {
        val binding = binding
        // Both animators start from the slider's current width and x, so a new selection
        // mid-animation continues from wherever the slider is.
        ValueAnimator.ofInt(binding.sliderIV.width, newWidth).apply {
            addUpdateListener { applySliderWidth(binding, it) }
        }.also { slideAnimator ->
            ValueAnimator.ofFloat(
                binding.sliderIV.x,
                newX
            ).apply {
                addUpdateListener { applySliderX(binding, it) }
            }.also { translateAnimator ->
                AnimatorSet().apply {
                    playTogether(slideAnimator, translateAnimator)
                    playSequentially()
                    // The duration is the platform's short animation time.
                    duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                    interpolator = EasingInterpolator()
                }.start()
            }
        }
    }

    internal data class SliderValues(
        val newWidth: Int,
        val newX: Float
    )

    internal fun sliderValuesFor(
        currentSelection: HistoryGraphType
    ): SliderValues {
        /**
         * The cached label geometry is looked up by type, so if the heart rate label sits at x
         * 120f with width 80 the result is SliderValues(80, 120f).
         */
        val newX = when (currentSelection) {
            HistoryGraphType.SPLIT -> splitX
            HistoryGraphType.HEART_RATE -> heartRateX
            HistoryGraphType.POWER -> powerX
        }

        val newWidth = when (currentSelection) {
            HistoryGraphType.SPLIT -> splitWidth
            HistoryGraphType.HEART_RATE -> heartRateWidth
            HistoryGraphType.POWER -> powerWidth
        }
        return SliderValues(newWidth, newX)
    }

    private fun onSplitClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        // The type is emitted before the slider moves, even when it is already the current
        // selection.
        selectionSubject.onNext(HistoryGraphType.SPLIT)
        setCurrentYAxisSelection(HistoryGraphType.SPLIT)
    }

    private fun onHeartRateClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        selectionSubject.onNext(HistoryGraphType.HEART_RATE)
        setCurrentYAxisSelection(HistoryGraphType.HEART_RATE)
    }

    private fun onPowerClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        selectionSubject.onNext(HistoryGraphType.POWER)
        setCurrentYAxisSelection(HistoryGraphType.POWER)
    }

    companion object {
        /**
         * These are static and take the binding explicitly. Reassigning layoutParams requests a
         * layout, which runs the global listener again, but laidOut is already true, so that pass
         * only refreshes the measurements.
         */
        private fun applySliderWidth(
            binding: GraphFilterBinding,
            slideAnimator: ValueAnimator
        ) {
            val bkgLayoutParams = binding.sliderIV.layoutParams
            bkgLayoutParams.width = slideAnimator.animatedValue as Int
            binding.sliderIV.layoutParams = bkgLayoutParams
        }

        private fun applySliderX(
            binding: GraphFilterBinding,
            translateAnimator: ValueAnimator
        ) {
            val binding1 = binding
            val layoutParams = binding1.sliderIV.layoutParams
            // Setting x changes the translation only, while the layout params are reassigned
            // unchanged, which requests another layout.
            binding.sliderIV.x =
                translateAnimator.animatedValue as Float
            binding1.sliderIV.layoutParams = layoutParams
        }
    }
}
