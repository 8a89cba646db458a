package unnamed

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

/**
 * The steps of an interval session being set up, as its overview lists them, and the changes made
 * there to a step's repeats. A refresh sends the current steps once more.
 */
class PlanStore(private val blockEditor: BlockEditor) {

    private val refreshes = BehaviorSubject.createDefault(Unit)

    val steps: Observable<List<WorkoutStep>> =
        Observables.combineLatest(blockEditor.blocks, refreshes) { steps, _ -> steps }

    fun increment(id: BlockId) = blockEditor.increment(id)

    fun decrement(id: BlockId) = blockEditor.decrement(id)

    fun refresh() {
        refreshes.onNext(Unit)
    }
}
