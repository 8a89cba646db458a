/*
 * The pager keeps the last suggested workouts and listeners it was given and reaches pages in two
 * ways. Setters update a page that already exists through findViewById. instantiateItem copies the
 * stored values into each newly inflated page. Page order comes from pages, built once per
 * instance from the splits flag. onFinishInflate installs the adapter, opens on the workout
 * options page and forwards page selections to the registered page-change listeners.
 */
package pelsanor.connect.sessions.selectsessiontype.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import pelsanor.connect.sessions.selectsessiontype.suggestedworkouts.SuggestedWorkoutsView
import unnamed.FeatureFlags
import unnamed.R
import unnamed.SuggestedWorkoutViewModel
import unnamed.WorkoutMode
import unnamed.WorkoutsState

/**
 * Tablet pager: the suggested-workouts page (while the splits flag is on) and one page holding all
 * workout options. Like the phone pager, it keeps the suggested workouts and the listeners and
 * hands them to a page when it is inflated.
 */
class SelectModeViewPagerTablet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    enum class Page { SuggestedWorkouts, WorkoutOptions }

    /**
     * The flag is read once, when the view is constructed; turning it on later does not add the
     * page to an existing pager.
     */
    private val extraPages = if (FeatureFlags.isSplitsEnabled) listOf(Page.SuggestedWorkouts) else emptyList()
    /**
     * With the flag on, pages is [SuggestedWorkouts, WorkoutOptions] and WorkoutOptions sits at
     * position 1. With the flag off, it is the only page, at 0.
     */
    private val pages = extraPages + Page.WorkoutOptions

    private var suggestedWorkouts: WorkoutsState? = null
    private var suggestedWorkoutsClickListener: (SuggestedWorkoutViewModel) -> Unit = {}
    private var workoutOptionsClickListener: (WorkoutMode) -> Unit = {}
    private var pageChangeListeners = emptyList<(Page) -> Unit>()

    fun addPageChangeListener(listener: (Page) -> Unit) {
        pageChangeListeners = pageChangeListeners + listener
        // A new listener learns the current page at once, not only on the next page change.
        listener(pages[currentItem])
    }

    fun isExtraPage(position: Int): Boolean = pages[position] in extraPages

    fun setSuggestedWorkouts(workouts: WorkoutsState?) {
        suggestedWorkouts = workouts
        // Before the page is inflated the lookup finds nothing, and the value waits in the field
        // until instantiateItem applies it.
        findViewById<SuggestedWorkoutsView>(R.id.suggestedWorkoutsView)?.suggestedWorkouts = workouts
    }

    fun setSuggestedWorkoutsClickListener(listener: (SuggestedWorkoutViewModel) -> Unit) {
        suggestedWorkoutsClickListener = listener
        findViewById<SuggestedWorkoutsView>(R.id.suggestedWorkoutsView)?.suggestedWorkoutsClickListener = listener
    }

    fun setWorkoutOptionsClickListener(listener: (WorkoutMode) -> Unit) {
        workoutOptionsClickListener = listener
        findViewById<WorkoutOptionsTabletView>(R.id.workoutOptions)?.workoutOptionsClickListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        adapter = PageAdapter()
        // Opens on workout options, which is position 1 when the suggested page exists and 0
        // otherwise.
        currentItem = pages.indexOf(Page.WorkoutOptions)
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pageChangeListeners.forEach { it(pages[position]) }
            }
        })
    }

    private inner class PageAdapter : PagerAdapter() {
        override fun getCount(): Int = pages.size

        /**
         * instantiateItem returns the page view itself as the key, so comparing the view with that
         * key is enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layoutId = when (pages[position]) {
                Page.SuggestedWorkouts -> R.layout.select_mode_suggested_workouts_page
                Page.WorkoutOptions -> R.layout.workout_options_tablet
            }
            val view = LayoutInflater.from(context).inflate(layoutId, container, false)
            // These checks test the inflated root, so stored values reach a page only when its
            // layout root is that view class.
            if (view is SuggestedWorkoutsView) {
                view.suggestedWorkouts = suggestedWorkouts
                view.suggestedWorkoutsClickListener = suggestedWorkoutsClickListener
            }
            if (view is WorkoutOptionsTabletView) {
                view.workoutOptionsClickListener = workoutOptionsClickListener
            }
            container.addView(view)
            return view
        }
    }
}
