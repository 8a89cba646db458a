/*
 * Keeps an ordered list of workout steps as state built from a stream of edit commands. Each
 * public method pushes one BlockEvent into a subject. A scan then folds every event into the
 * previous list through applyEvent, which either appends a new step or maps the list through a
 * helper that changes only the step whose id matches. The latest list is replayed to subscribers
 * and cached, so getBlocksNow can read it synchronously. The stream connects at construction, so
 * edits are folded even before anyone subscribes, and dispose ends that connection.
 */
package unnamed

import java.time.Duration
import java.util.UUID
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class BlockEditor : Disposable {

    /**
     * Commands folded by applyEvent; the add events carry no id because applyEvent generates a
     * fresh random UUID for each new step.
     */
    sealed class BlockEvent {
        class AddDistanceEvent(val distance: Distance, val rest: Duration) : BlockEvent()
        class AddTimeEvent(val duration: Duration) : BlockEvent()
        class AddWorkEvent(val duration: Duration, val time: Duration) : BlockEvent()

        class DecrementEvent(val id: BlockId) : BlockEvent()

        class SetDistanceEvent(val id: BlockId, val distance: Distance) : BlockEvent()

        class SetDurationEvent(val id: BlockId, val rest: Duration) : BlockEvent()

        class SetRestEvent(val id: BlockId, val time: Duration) : BlockEvent()
        class IncrementEvent(val id: BlockId) : BlockEvent()
    }

    /**
     * Feeds edits into the scan; a PublishSubject delivers only events pushed after the scan
     * subscribes, which autoConnect(0) makes happen at construction.
     */
    private val events = PublishSubject.create<BlockEvent>()
    private val disposables = CompositeDisposable()

    /**
     * scan emits the empty seed first, then one new list per event; replay(1) keeps the latest
     * list for late subscribers, and autoConnect(0) connects at once and hands the connection to
     * disposables.
     */
    val blocks: Observable<List<WorkoutStep>> = events
        .scan(emptyList<WorkoutStep>()) { blocks, event -> applyEvent(blocks, event) }
        .replay(1)
        .autoConnect(0) { disposables += it }

    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean {
        return disposables.isDisposed
    }

    /**
     * Only distance steps have a distance to change; a matching step of any other kind, or a step
     * with another id, is returned as is.
     */
    private fun applyDistance(block: WorkoutStep, id: BlockId, d: Distance): WorkoutStep {
        if (block.id != id) return block
        return when (block) {
            is WorkoutStep.TimeStep -> block
            is WorkoutStep.DistanceStep -> block.copy(distance = d)
            is WorkoutStep.RestStep -> block
        }
    }

    fun setDistance(id: BlockId, distance: Distance) {
        events.onNext(BlockEvent.SetDistanceEvent(id, distance))
    }

    /**
     * For time and distance steps the value goes to restTime, and for rest steps it goes to their
     * duration.
     */
    private fun applyDuration(block: WorkoutStep, id: BlockId, duration: Duration): WorkoutStep {
        if (block.id != id) return block
        return when (block) {
            is WorkoutStep.TimeStep -> block.copy(restTime = duration)
            is WorkoutStep.DistanceStep -> block.copy(restTime = duration)
            is WorkoutStep.RestStep -> block.copy(duration = duration)
        }
    }

    /**
     * Emits SetDurationEvent, so the given rest is applied through applyDuration.
     */
    fun setRest(id: BlockId, rest: Duration) {
        events.onNext(BlockEvent.SetDurationEvent(id, rest))
    }

    /**
     * Writes to a time step's value; distance and rest steps are left unchanged.
     */
    private fun applyRest(block: WorkoutStep,id: BlockId,  rest: Duration): WorkoutStep {
        if (block.id != id) return block
        return when (block) {
            is WorkoutStep.TimeStep -> block.copy(value = rest)
            is WorkoutStep.DistanceStep -> block
            is WorkoutStep.RestStep -> block
        }
    }

    /**
     * Emits SetRestEvent, which applyRest handles by setting a time step's value.
     */
    fun setTime(id: BlockId, time: Duration) {
        events.onNext(BlockEvent.SetRestEvent(id, time))
    }

    /**
     * Returns at once because the replay already holds a list from construction; before any edit
     * this is the empty seed list.
     */
    fun getBlocksNow(): List<WorkoutStep> {
        return blocks.blockingFirst()
    }

    fun increment(id: BlockId) {
       events.onNext(BlockEvent.IncrementEvent(id))
    }

    /**
     * Rest steps have no repeats and are returned unchanged.
     */
    private fun applyIncrement(block: WorkoutStep,id: BlockId): WorkoutStep {
        if (block.id != id) return block
        return when (block) {
            is WorkoutStep.TimeStep -> block.copy(repeats = clampRepetitions(block.repeats + 1))
            is WorkoutStep.DistanceStep -> block.copy(repeats = clampRepetitions(block.repeats + 1))
            is WorkoutStep.RestStep -> block
        }
    }

    /**
     * Keeps repeats within 1..99: at 99, increment gives 100, which is clamped to 99; at 1,
     * decrement gives 0, which is clamped to 1.
     */
    private fun clampRepetitions(i: Int): Int {
        return i.coerceIn(1, 99)
    }

    fun decrement(id: BlockId) {
        events.onNext(BlockEvent.DecrementEvent(id))
    }

    private fun applyDecrement(block: WorkoutStep,id: BlockId): WorkoutStep {
        if (block.id != id) return block
        return when (block) {
            is WorkoutStep.TimeStep -> block.copy(repeats = clampRepetitions(block.repeats - 1))
            is WorkoutStep.DistanceStep -> block.copy(repeats = clampRepetitions(block.repeats - 1))
            is WorkoutStep.RestStep -> block
        }
    }

    fun addDistanceBlock(distance: Distance, rest: Duration) {
        events.onNext(BlockEvent.AddDistanceEvent(distance, rest))
    }

    fun addTimeBlock(duration: Duration) {
        events.onNext(BlockEvent.AddTimeEvent(duration))
    }

    fun addWorkBlock(duration: Duration, rest: Duration) {
        events.onNext(BlockEvent.AddWorkEvent(duration, rest))
    }

    /**
     * Always builds a new list instead of mutating the old one; an id that matches no step yields
     * an equal list, which scan still emits.
     */
    private fun applyEvent(list: List<WorkoutStep>, event: BlockEvent): List<WorkoutStep> {
        return when (event) {
            is BlockEvent.AddWorkEvent -> {
                // New steps start at one repeat; an AddWorkEvent becomes a TimeStep whose rest
                // time comes from the event's time.
                list + WorkoutStep.TimeStep(WorkBlockId(UUID.randomUUID()), event.duration, event.time, repeats = 1)
            }
            is BlockEvent.AddDistanceEvent -> {
                list + WorkoutStep.DistanceStep(DistanceBlockId(UUID.randomUUID()), event.distance, event.rest, repeats = 1)
            }
            is BlockEvent.AddTimeEvent -> {
                // Time blocks are stored as a RestStep with a TimeBlockId and no repeats.
                list + WorkoutStep.RestStep( TimeBlockId(UUID.randomUUID()), event.duration)
            }
            is BlockEvent.IncrementEvent -> {
                list.map { applyIncrement(it, event.id) }
            }
            is BlockEvent.DecrementEvent -> {
                list.map { applyDecrement(it, event.id) }
            }
            is BlockEvent.SetDurationEvent -> {
                list.map { applyDuration(it, event.id, event.rest) }
            }
            is BlockEvent.SetDistanceEvent -> {
                list.map { applyDistance(it, event.id, event.distance) }
            }
            is BlockEvent.SetRestEvent -> {
                list.map { applyRest(it, event.id, event.time) }
            }
        }
    }
}
