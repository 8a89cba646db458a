package unnamed

/**
 * A click in the interval workout builder's list: on a block's values or buttons, or on one of the
 * add buttons. WorkoutBuilderListItem hands each to one listener callback.
 */
sealed class BuildWorkoutClick {
    class IntervalValueClick(val step: BuilderElement) : BuildWorkoutClick()
    class RestValueClick(val step: BuilderElement) : BuildWorkoutClick()
    class DecreaseButtonClick(val step: BuilderElement) : BuildWorkoutClick()
    class IncreaseButtonClick(val step: BuilderElement) : BuildWorkoutClick()
    class RestBlockValueClick(val block: BuilderElement.RestBlock) : BuildWorkoutClick()
    object AddDistance : BuildWorkoutClick()
    object AddTime : BuildWorkoutClick()
    object AddExtraRest : BuildWorkoutClick()
}
