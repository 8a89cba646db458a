/*
 * Shows an interval workout being built. A workout model's elements go to the interval list, and
 * the name field and the model's save status together decide whether the next button is enabled.
 * The binding is created in onFinishInflate, so the workout setter and the click streams can be
 * used only after inflation. Clicks leave the view as observables, and a next-button click emits
 * the typed name as a PlanTitle on savePlanClicks.
 */
package pelsanor.connect.intervalsessionbuilder.navigation.builder2.internal

import com.jakewharton.rxbinding3.appcompat.navigationClicks

import com.jakewharton.rxbinding3.view.clicks

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.IntervalWorkoutBuilderBinding
import unnamed.WorkoutBuilderListItem.PlanTitle
import unnamed.BuildWorkoutClick
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import unnamed.ViewRefresher
import pelsanor.connect.intervalsessionbuilder.navigation.builder2.internal.IntervalWorkoutViewModel.SaveStatus.CanBeSaved

class IntervalWorkoutBuilderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs,  defStyleAttr)
{

  private lateinit var binding: IntervalWorkoutBuilderBinding

  private var nameWatcher: TextWatcher? = null

  // Binds the workout to the views; the value itself is not kept.
  var workout: IntervalWorkoutViewModel? = null
    set(value) {
      // A null workout leaves the views showing whatever workout was bound before.
      if (value == null) return

      binding.intervalList.elements = value.elements
      // Enabled only when the model reports CanBeSaved and the name has a non-space character; for
      // example, CanBeSaved with a name of three spaces stays disabled.
      binding.nextButton.isEnabled =
        value.saveStatus == CanBeSaved && binding.nameInput.text.isNotBlank()
      // Removing the earlier watcher keeps only one watcher attached, so each edit checks the save
      // status of the latest workout and not of older ones.
      nameWatcher?.let { binding.nameInput.removeTextChangedListener(it) }
      binding.nameInput.addTextChangedListener(object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          binding.nextButton.isEnabled =
            value.saveStatus == CanBeSaved && binding.nameInput.text.isNotBlank()
          // The title text shows only while the name is blank, and it hides as soon as a visible
          // character is typed.
          binding.titleText.visibility =
            if (binding.nameInput.text.isBlank()) View.VISIBLE else View.GONE
          ViewRefresher.refresh(this@IntervalWorkoutBuilderView)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
      }.also { nameWatcher = it })

      binding.nextButton.setOnClickListener {
        onSaveClick(it)
      }
    }

  /**
   * A PublishSubject hands each click only to the subscribers present at that moment, and earlier
   * clicks are not replayed.
   */
  private val planTitles = PublishSubject.create<PlanTitle>()

  val savePlanClicks: Observable<PlanTitle> = planTitles

  val buildWorkoutClicks: Observable<BuildWorkoutClick>
    get() = binding.intervalList.clicks

  val quickStartWorkoutClicks: Observable<Unit>
    get() = binding.previousButton.clicks()

  val upClicks: Observable<Unit>
    get() = binding.toolbar.navigationClicks()

  override fun onFinishInflate() {
    super.onFinishInflate()

    binding = IntervalWorkoutBuilderBinding.bind(this)
  }

  private fun onSaveClick(v: View) {
    planTitles.onNext(
      PlanTitle(binding.nameInput.text!!.toString())
    )
  }
}
