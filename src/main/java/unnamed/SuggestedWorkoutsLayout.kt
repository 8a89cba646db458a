/*
 * Base layout for the suggested workouts view: subclasses hold the workouts state and expose click
 * streams for a suggested workout and for a session mode choice.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable

abstract class SuggestedWorkoutsLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  private val viewCache = mutableMapOf<Int, View>()

  abstract var suggestedWorkouts: WorkoutsState?

  abstract val suggestedWorkoutClicks: Observable<SuggestedWorkoutViewModel>

  abstract fun getSelectSessionTypeClicks(): Observable<WorkoutMode>
}
