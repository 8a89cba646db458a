/*
 * Declares the builder page's shown workout as a settable property and each of its user actions as
 * a stream.
 */
package unnamed

import io.reactivex.Observable
import pelsanor.connect.intervalsessionbuilder.navigation.builder2.internal.IntervalWorkoutViewModel

/** The interval workout builder page as WorkoutBuilderListItem drives it. */
interface WorkoutBuilderView : SceneState {
    var workout: IntervalWorkoutViewModel?
    val upClicks: Observable<Unit>
    val buildWorkoutClicks: Observable<BuildWorkoutClick>
    val quickStartWorkoutClicks: Observable<Unit>
    val savePlanClicks: Observable<WorkoutBuilderListItem.PlanTitle>
}
