/*
 * Wraps the suggested-workouts list: a state assigned to suggestedWorkouts is passed straight to
 * the inner list, and the click listener is read from and written to that list, so both need
 * onFinishInflate to have bound the views first.
 */
package pelsanor.connect.sessions.selectsessiontype.suggestedworkouts

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.SuggestedWorkoutsViewBinding
import unnamed.WorkoutsState

class SuggestedWorkoutsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ConstraintLayout(context, attrs, defStyleAttr) {
  private lateinit var binding: SuggestedWorkoutsViewBinding

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = SuggestedWorkoutsViewBinding.bind(this)
  }

  var suggestedWorkouts: WorkoutsState? = null
    set(bv) {
      binding.recyclerView.setSuggestedWorkouts(bv)
    }

  var suggestedWorkoutsClickListener
    get() = binding.recyclerView.suggestedWorkoutClickListener
    set(value) {
      binding.recyclerView.suggestedWorkoutClickListener = value
    }
}
