package unnamed

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import java.time.Duration

/**
 * The steps of an interval session being set up, as its overview lists them, and the changes made
 * there to a step's repeats. As a [WorkoutPlanSource] it gives the builder its blocks, the time
 * they take and whether the plan can be (or is) saved. A refresh, after the plan is stored, marks
 * the current steps as saved and sends them once more.
 */
class PlanStore(private val blockEditor: BlockEditor) : WorkoutPlanSource {

    private val refreshes = BehaviorSubject.createDefault(Unit)

    val steps: Observable<List<WorkoutStep>> =
        Observables.combineLatest(blockEditor.blocks, refreshes) { steps, _ -> steps }

    fun increment(id: BlockId) = blockEditor.increment(id)

    fun decrement(id: BlockId) = blockEditor.decrement(id)

    fun refresh() {
        savedSteps = blockEditor.getBlocksNow()
        refreshes.onNext(Unit)
    }

    /** The steps as they were stored last, null until the plan is stored. */
    private var savedSteps: List<WorkoutStep>? = null

    override fun observeSummary(): Observable<WorkoutPlanSource.WorkoutSummary> = steps.map { steps ->
        WorkoutPlanSource.WorkoutSummary(
            blocks = steps.mapIndexed { index, step -> toBlock(index, step) },
            estimatedMinimumDuration = estimatedDuration(steps, FASTEST_PACE),
            estimatedMaximumDuration = estimatedDuration(steps, SLOWEST_PACE),
            saveStatus = when {
                steps.isEmpty() -> WorkoutPlanSource.WorkoutSummary.SaveStatus.CanNotBeSaved
                steps == savedSteps -> WorkoutPlanSource.WorkoutSummary.SaveStatus.Saved
                else -> WorkoutPlanSource.WorkoutSummary.SaveStatus.CanBeSaved
            },
        )
    }

    /** A block of the builder for a step; its id is the step's place in the plan. */
    private fun toBlock(index: Int, step: WorkoutStep): WorkoutPlanSource.Block = when (step) {
        is WorkoutStep.TimeStep -> TimeIntervalBlock(index, step)
        is WorkoutStep.DistanceStep -> DistanceIntervalBlock(index, step)
        is WorkoutStep.RestStep -> RestStepBlock(step)
    }

    /** The time the steps take with every distance rowed at [pace] (seconds per 500 m). */
    private fun estimatedDuration(steps: List<WorkoutStep>, pace: Pace): Duration =
        steps.fold(Duration.ZERO) { total, step ->
            total + when (step) {
                is WorkoutStep.TimeStep -> (step.value + step.restTime).multipliedBy(step.repeats.toLong())
                is WorkoutStep.DistanceStep -> Duration.ofMillis((pace.secondsPer500m * step.distance.meters * 2).toLong())
                    .plus(step.restTime)
                    .multipliedBy(step.repeats.toLong())
                is WorkoutStep.RestStep -> step.duration
            }
        }

    /** Every repeat of a work step is followed by its rest, unless the rest is zero. */
    private fun restCount(rest: Duration, repeats: Int): Int = if (rest.isZero) 0 else repeats

    private inner class TimeIntervalBlock(index: Int, private val step: WorkoutStep.TimeStep) :
        WorkoutPlanSource.Block.TimeInterval(index, step.value, step.restTime, 0) {
        override val repetitions: Int = step.repeats
        override val restCount: Int = restCount(step.restTime, step.repeats)

        override fun updateDuration(duration: Duration) = blockEditor.setTime(step.id, duration)

        override fun setDuration(duration: Duration) = blockEditor.setRest(step.id, duration)

        override fun start() = blockEditor.increment(step.id)

        override fun stop() = blockEditor.decrement(step.id)
    }

    private inner class DistanceIntervalBlock(index: Int, private val step: WorkoutStep.DistanceStep) :
        WorkoutPlanSource.Block.DistanceInterval(index, step.distance, step.restTime, 0) {
        override val repetitions: Int = step.repeats
        override val restCount: Int = restCount(step.restTime, step.repeats)

        override fun updateDistance(distance: Distance) = blockEditor.setDistance(step.id, distance)

        override fun setDuration(duration: Duration) = blockEditor.setRest(step.id, duration)

        override fun start() = blockEditor.increment(step.id)

        override fun stop() = blockEditor.decrement(step.id)
    }

    private inner class RestStepBlock(private val step: WorkoutStep.RestStep) : WorkoutPlanSource.Block.TimedBlock(step.duration) {
        override fun updateDuration(duration: Duration) = blockEditor.setRest(step.id, duration)
    }

    private companion object {
        /** The speed graph's range (DefaultSpeedGraphProvider) bounds the time a distance takes. */
        val FASTEST_PACE = Pace(60.0)
        val SLOWEST_PACE = Pace(180.0)
    }
}
