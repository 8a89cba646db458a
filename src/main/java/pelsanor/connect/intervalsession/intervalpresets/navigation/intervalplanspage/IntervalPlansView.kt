/*
 * Backs the interval plans screen. It forwards preset results to its recycler view and exposes the
 * screen's streams of user actions. Preset taps and refresh taps come from the recycler view,
 * while taps on the create button and the toolbar are turned into Observables by RxBinding. Each
 * stream is created lazily on first read, because the binding exists only after onFinishInflate;
 * reading any of them earlier fails on the uninitialized binding. After the first read, every
 * caller gets the same cached instance.
 */
package pelsanor.connect.intervalsession.intervalpresets.navigation.intervalplanspage

import com.jakewharton.rxbinding3.view.clicks

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.IntervalPresetViewModel
import unnamed.IntervalPresetsResult
import unnamed.IntervalPlansBinding
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
class IntervalPlansView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: IntervalPlansBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = IntervalPlansBinding.bind(this)
    }

    fun setIntervalPresets(intervalPlansResult: IntervalPresetsResult) {
        // The recycler view's setter redraws every row for the new result.
        binding.recyclerView.intervalPlansResult = intervalPlansResult
    }

    private val intervalPlansClicksLazy by lazy { binding.recyclerView.intervalPlansClicks }
    val intervalPlansClicks: PublishSubject<IntervalPresetViewModel>
        get() = intervalPlansClicksLazy

    private val refreshClicksLazy by lazy { binding.recyclerView.refreshClicks }
    val refreshClicks: PublishSubject<Unit>
        get() = refreshClicksLazy

    private val createPlanClicksLazy by lazy { binding.button.clicks() }
    val createIntervalPlansClicks: Observable<Unit>
        get() = createPlanClicksLazy

    private val upClicksLazy by lazy { binding.toolbar.clicks() }
    val upClicks: Observable<Unit>
        get() = upClicksLazy
}
