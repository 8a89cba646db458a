package unnamed

import io.reactivex.Observable

/**
 * The main visualisation a training plan asks for while it is rowed: [defaultVisualisation] until a
 * visualisation event of the current part meets its anchor, then that event's visualisation (the
 * last such event in plan order).
 */
class PlanVisualisationProvider(
    private val trainingPlan: TrainingPlan2,
    private val defaultVisualisation: VisualisationKey,
    private val partProgressProvider: PartProgressProvider
) : SelectedVisualisationProvider {

    // The anchor conditions are the same as for the coach's messages.
    private val conditions = PlanProgressMessenger(trainingPlan, partProgressProvider)

    override fun observeSelectedVisualisation(): Observable<VisualisationKey> =
        partProgressProvider.observePartProgress()
            .map { progress -> visualisationFor(progress) }
            .startWith(defaultVisualisation)
            .distinctUntilChanged()

    private fun visualisationFor(progress: RowerSample): VisualisationKey =
        trainingPlan.events
            .filterIsInstance<AnchoredEvent.MainVisualisationEvent>()
            .lastOrNull { it.partNumber == progress.count && conditions.matchesCondition(it, progress) }
            ?.let { PresenterKeySet.keyFor(it.visualisation) }
            ?: defaultVisualisation
}
