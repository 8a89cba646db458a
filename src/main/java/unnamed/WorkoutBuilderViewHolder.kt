/*
 * Adapts the inflated builder view to WorkoutBuilderView by forwarding each property to it on
 * every access, so it keeps no state of its own.
 */
package unnamed

import android.view.View
import io.reactivex.Observable
import pelsanor.connect.intervalsessionbuilder.navigation.builder2.internal.IntervalWorkoutBuilderView
import pelsanor.connect.intervalsessionbuilder.navigation.builder2.internal.IntervalWorkoutViewModel

/** Holds the inflated builder page, whose root is an IntervalWorkoutBuilderView. */
class WorkoutBuilderViewHolder(override val view: View) : WorkoutBuilderView, ViewHolder2 {
    /**
     * The cast runs once, at construction, and throws if the root is any other view type, so a
     * wrong layout fails at once.
     */
    private val builderView = view as IntervalWorkoutBuilderView

    override var workout: IntervalWorkoutViewModel?
        get() = builderView.workout
        set(value) {
            builderView.workout = value
        }

    override val upClicks: Observable<Unit>
        get() = builderView.upClicks

    override val buildWorkoutClicks: Observable<BuildWorkoutClick>
        get() = builderView.buildWorkoutClicks

    override val quickStartWorkoutClicks: Observable<Unit>
        get() = builderView.quickStartWorkoutClicks

    override val savePlanClicks: Observable<WorkoutBuilderListItem.PlanTitle>
        get() = builderView.savePlanClicks
}
