/*
 * A tablet layout that turns taps inside its pager into Rx streams of workout modes and suggested
 * workouts, and passes suggested workout state down to that pager. The binding is created in
 * onFinishInflate, and every other member reaches the pager through it, so they all depend on
 * inflation having finished. Each stream registers its pager listener only when it is subscribed,
 * not when it is built. share() lets several subscribers use one registration while any of them
 * stays subscribed.
 */
package pelsanor.connect.sessions.selectsessiontype.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import io.reactivex.ObservableEmitter
import io.reactivex.Observable
import unnamed.R
import unnamed.SelectSessionTypeBinding
import unnamed.SuggestedWorkoutViewModel
import unnamed.SuggestedWorkoutsLayout
import unnamed.WorkoutMode
import unnamed.WorkoutsState

class SelectSessionTypeViewTablet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SuggestedWorkoutsLayout(context, attrs, defStyle) {

    private lateinit var binding: SelectSessionTypeBinding

    private var pagerListener: SelectModeViewPagerTablet.Page? = null

    /**
     * Each call builds a new shared Observable, and each subscription to it registers the workout
     * options listener on the pager again.
     */
    override fun getSelectSessionTypeClicks(): Observable<WorkoutMode> = Observable.create<WorkoutMode> { v -> setPagerListener(v)}.share()

    /**
     * This is built during construction, but the create block only runs on subscription, so
     * subscribing before onFinishInflate fails on the uninitialized binding.
     */
    override val suggestedWorkoutClicks: Observable<SuggestedWorkoutViewModel> =  Observable.create<SuggestedWorkoutViewModel> { v -> setSuggestedWorkoutClicks(v) }.share()

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = SelectSessionTypeBinding.bind(this)

        binding.pager.addPageChangeListener { page ->
            pagerListener = page


        }
        binding.tabLayout.setupWithViewPager(binding.pager)

        for (i in 0 until binding.tabLayout.tabCount) {
            // mutate() gives each tab its own drawable state, so tinting one tab's icon does not
            // tint the others that share the same resource.
            binding.tabLayout.getTabAt(i)?.icon = ContextCompat.getDrawable(context, R.drawable.size_indicator)?.mutate()
            // Only pages the pager reports as extra get the accent tint, and the rest keep the
            // drawable's own colour.
            if (binding.pager.isExtraPage(i)) {
                binding.tabLayout.getTabAt(i)?.icon?.setTint(ContextCompat.getColor(context, R.color.accent_blue))

            }
        }
    }

    override var suggestedWorkouts: WorkoutsState? = null
        set(suggestedWorkouts) {
            field = suggestedWorkouts
            binding.pager.setSuggestedWorkouts(suggestedWorkouts)
        }

    private fun setSuggestedWorkoutClicks(v: ObservableEmitter<SuggestedWorkoutViewModel>) {
        binding.pager.setSuggestedWorkoutsClickListener {
            v.onNext(it)
        }
    }

    private fun setPagerListener(v: ObservableEmitter<WorkoutMode>) {
        binding.pager.setWorkoutOptionsClickListener {
           v.onNext(it)
       }
    }
}
