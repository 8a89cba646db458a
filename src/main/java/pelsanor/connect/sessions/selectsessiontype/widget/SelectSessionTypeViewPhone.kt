/*
 * Hosts a pager of workout mode pages with tabs and a start button, and turns user input into
 * observables for suggested workouts and the chosen session type. onFinishInflate binds the views,
 * so the suggestedWorkouts setter and any subscription to either click stream must come after it.
 * Page selection drives the label fade and the mode emitted on button clicks, while pager
 * scrolling drives the button's fade and slide.
 */
package pelsanor.connect.sessions.selectsessiontype.widget

import com.jakewharton.rxbinding3.view.clicks

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import unnamed.SelectModeViewBinding
import unnamed.SuggestedWorkoutViewModel
import unnamed.SuggestedWorkoutsLayout
import unnamed.WorkoutMode
import unnamed.WorkoutsState
import arrow.core.Option
import pelsanor.connect.R
import pelsanor.connect.sessions.selectsessiontype.widget.SelectModeViewPagerPhone.WorkoutPage

internal class SelectSessionTypeViewPhone @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SuggestedWorkoutsLayout(context, attrs, defStyleAttr) {

  private lateinit var binding: SelectModeViewBinding
  private var selectedPage: SelectModeViewPagerPhone.WorkoutPage? = null

  private var workoutsState: WorkoutsState? = null

  override var suggestedWorkouts: WorkoutsState?
    get() = workoutsState
    set(value) {
      workoutsState = value
      binding.pager.setSuggestedWorkouts(value)
    }

  /**
   * The pager's click listener is registered on first subscription, and share() keeps one listener
   * for all subscribers.
   */
  override val suggestedWorkoutClicks: Observable<SuggestedWorkoutViewModel> = Observable
      .create<SuggestedWorkoutViewModel> { emitter ->
        binding.pager.setSuggestedWorkoutsClickListener { workout ->
          emitter.onNext(workout)
        }
      }
      .share()

  // Emits the mode of the latest selected page whenever the start button is clicked.
  override fun getSelectSessionTypeClicks(): Observable<WorkoutMode> {
    // Example: selecting Timed and clicking gives TimedMode; moving on to SuggestedWorkouts maps
    // to none and is filtered out, so a later click still emits TimedMode. Clicks made before any
    // mode page is selected are dropped by withLatestFrom.
    val page = Observable
        .create<WorkoutPage> { emitter ->
          binding.pager.addSelectedPageListener { selected ->
            emitter.onNext(selected)
          }
        }
        .map {
          Option.fromNullable(when (it) {
            WorkoutPage.SuggestedWorkouts -> null
            WorkoutPage.Timed -> WorkoutMode.TimedMode
            WorkoutPage.Distance -> WorkoutMode.DistanceMode
            WorkoutPage.Interval -> WorkoutMode.IntervalMode
            WorkoutPage.Free -> WorkoutMode.FreeMode
            WorkoutPage.Video -> WorkoutMode.VideoMode
          })
        }
        .filter { it.isDefined() }
    return binding.button.clicks()
        .withLatestFrom(page) { _, workoutType -> workoutType.orNull()!! }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = SelectModeViewBinding.bind(this)

    // The first selection callback leaves the label visible, and each later one fades it out.
    var firstSwipe = true

    binding.pager.addSelectedPageListener { page ->
      selectedPage = page
      if (!firstSwipe) {
        fadeOut(binding.label)
      }
      firstSwipe = false
    }

    binding.pager.addScrollListener { delta ->
      if (!isInEditMode) {
        binding.button.alpha = delta
        // At delta 1 the button is opaque and in place; at delta 0.5 it is half transparent and
        // lowered by half its height.
        binding.button.translationY = binding.button.height * (1 - delta)
      }
    }

    binding.tabLayout.setupWithViewPager(binding.pager)
    repeat(binding.tabLayout.tabCount) {
      // mutate() gives each tab its own drawable state, so tinting the extra pages leaves the
      // other icons unchanged.
      binding.tabLayout.getTabAt(it)
          ?.setIcon(ContextCompat.getDrawable(context, R.color.control_button_inactive_color)?.mutate())

      if (binding.pager.isExtraPage(it)) {
        binding.tabLayout.getTabAt(it)
            ?.icon
            ?.setTint(ContextCompat.getColor(context, R.color.extra_page_indicator_tint))
      }
    }
  }

  private fun fadeOut(view: View) {
    view.animate()
        .alpha(0F)
        .setDuration(view.resources.getInteger(android.R.integer.config_longAnimTime).toLong())
  }
}
