package pelsanor.connect.intervalsession.intervalpresets.navigation.intervalplanspage

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ButtonClicks
import unnamed.IntervalPresetViewModel
import unnamed.IntervalPresetsResult
import unnamed.IntervalPlansBinding
import unnamed.MulticastSubject
import unnamed.Observable2

class IntervalPlansView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: IntervalPlansBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = IntervalPlansBinding.bind(this)
    }

    /**
     * Must be called after inflation, because it goes through the bound recycler view.
     */
    fun setIntervalPresets(intervalPlansResult: IntervalPresetsResult) {
        binding.recyclerView.intervalPlansResult = intervalPlansResult
    }

    /**
     * Lazy so that the binding is read on first access rather than during construction, when it is
     * not yet set. Each stream is created once and then reused, so later callers get the same
     * instance.
     */
    private val intervalPlansClicksLazy by lazy { binding.recyclerView.intervalPlansClicks }
    val intervalPlansClicks: MulticastSubject<IntervalPresetViewModel>
        get() = intervalPlansClicksLazy

    private val refreshClicksLazy by lazy { binding.recyclerView.refreshClicks }
    val refreshClicks: MulticastSubject<Unit>
        get() = refreshClicksLazy

    private val createPlanClicksLazy by lazy { ButtonClicks.clicks(binding.createPlanButton) }
    val createIntervalPlansClicks: Observable2<Unit>
        get() = createPlanClicksLazy

    private val upClicksLazy by lazy { ButtonClicks.clicks(binding.toolbar) }
    val upClicks: Observable2<Unit>
        get() = upClicksLazy
}
