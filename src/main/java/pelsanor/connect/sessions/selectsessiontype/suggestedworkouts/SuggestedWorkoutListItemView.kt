/*
 * Shows one suggested workout as a row: after inflation it binds its child views, and assigning a
 * workout fills in its name, formatted maximum estimated duration and block count.
 */
package pelsanor.connect.sessions.selectsessiontype.suggestedworkouts

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DurationFormatter2
import unnamed.SuggestedWorkoutListItemBinding
import unnamed.SuggestedWorkoutViewModel

class SuggestedWorkoutListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ConstraintLayout(context, attrs, defStyleAttr) {
  private lateinit var binding: SuggestedWorkoutListItemBinding

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = SuggestedWorkoutListItemBinding.bind(this)
  }

  var suggestedWorkout: SuggestedWorkoutViewModel? = null
    set(wu) {
      // A null workout returns early, so the row keeps its previous text; assigning before
      // onFinishInflate has run makes the lateinit binding throw.
      if (wu == null) return
      binding.name.text = wu.name
      binding.maxEstimatedDuration.text = DurationFormatter2.instance.format2(wu.maxEstimatedDuration)
      binding.blocksCount.text = wu.blocksCount.toString()
    }
}
