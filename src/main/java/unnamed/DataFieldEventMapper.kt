package unnamed

import arrow.core.None
import arrow.core.Option
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Turns a training plan's data field events into the data type each of the session screen's data
 * fields shows while the plan is rowed: for each field, the latest event of the current part whose
 * anchor has been reached. A field set to the target stroke rate carries the current target, and is
 * left out while no target applies.
 */
class DataFieldEventMapper private constructor(
    private val planDataFieldEvents: List<AnchoredEvent.DataFieldEvent>,
    private val partProgressProvider: PartProgressProvider,
    private val targetStrokeRateProvider: MetronomeStrokeRateTargetProvider
) {

    /** Each subscription listens to the session on its own; fields are re-sent when the target changes. */
    fun observeDataFieldEvents(): Observable<DataFieldEvent> =
        Observables.combineLatest(
            partProgressProvider.observePartProgress().map(::activeEvents).distinctUntilChanged(),
            targetStrokeRateProvider.strokeRate().startWith(None)
        ) { events: List<AnchoredEvent.DataFieldEvent>, target: Option<StrokeRate> ->
            events.mapNotNull { event -> event.toDataType(target)?.let { DataFieldEvent(event.index, it) } }
        }.flatMapIterable { it }

    /** The events of the part being rowed whose anchor is reached, the last one in plan order for each field. */
    private fun activeEvents(progress: RowerSample): List<AnchoredEvent.DataFieldEvent> =
        planDataFieldEvents
            .filter { it.partNumber == progress.count && isReached(it.anchorPoint, progress) }
            .groupBy { it.index }
            .map { (_, events) -> events.last() }

    private fun isReached(anchor: AnchorPoint, progress: RowerSample): Boolean = when (anchor) {
        // A start offset is reached once the time rowed in the part gets to it.
        is AnchorPoint.StartOffset -> progress.source.seconds >= anchor.offset.seconds
        // An end offset is reached once the time left in the part is down to it; distance parts have no end time.
        is AnchorPoint.EndOffset -> when (progress) {
            is DistanceProgress -> false
            is NoPartProgress -> false
            is ElapsedProgress -> anchor.offset.seconds >= progress.targetDuration.minus(progress.source).seconds
            is RestProgress -> anchor.offset.seconds >= progress.targetDuration.minus(progress.source).seconds
            is OffErgProgress -> anchor.offset.seconds >= progress.targetDuration.minus(progress.source).seconds
        }
    }

    private fun AnchoredEvent.DataFieldEvent.toDataType(target: Option<StrokeRate>): DataFieldEvent.DataType? = when (dataType) {
        AnchoredEvent.DataFieldEvent.DataType.StrokeRate -> DataFieldEvent.DataType.StrokeRate
        AnchoredEvent.DataFieldEvent.DataType.StrokeRateTarget -> target.orNull()?.let { DataFieldEvent.DataType.StrokeRateTarget(it.strokeRate) }
        AnchoredEvent.DataFieldEvent.DataType.TraveledDistance -> DataFieldEvent.DataType.TraveledDistance
        AnchoredEvent.DataFieldEvent.DataType.ElapsedTime -> DataFieldEvent.DataType.ElapsedTime
        AnchoredEvent.DataFieldEvent.DataType.Split500m -> DataFieldEvent.DataType.Split500m
        AnchoredEvent.DataFieldEvent.DataType.Calories -> DataFieldEvent.DataType.Calories
        AnchoredEvent.DataFieldEvent.DataType.HeartRate -> DataFieldEvent.DataType.HeartRate
        AnchoredEvent.DataFieldEvent.DataType.Power -> DataFieldEvent.DataType.Power
        AnchoredEvent.DataFieldEvent.DataType.SpeedMetersPerSecond -> DataFieldEvent.DataType.SpeedMetersPerSecond
        AnchoredEvent.DataFieldEvent.DataType.StrokeCount -> DataFieldEvent.DataType.StrokeCount
    }

    /** Field [index] (0 to 7) of the screen shows [dataType]. */
    data class DataFieldEvent(val index: Int, val dataType: DataType) {

        /** A data type with the key of the data source that shows it. */
        sealed class DataType(val key: DataView2) {
            object StrokeRate : DataType(CadenceDataType.KEY)
            data class StrokeRateTarget(val target: Double) : DataType(TargetStrokeRateDataType.KEY)
            object TraveledDistance : DataType(DistanceDataType.KEY)
            object ElapsedTime : DataType(ElapsedTimeItem.KEY)
            object Split500m : DataType(SplitMetricOption.SPLIT_500M)
            object Calories : DataType(MetricOption.KEY)
            object HeartRate : DataType(HeartRateDataType.KEY)
            object Power : DataType(PowerWattsMetric.KEY)
            object SpeedMetersPerSecond : DataType(DataView2("speed_mps"))
            object StrokeCount : DataType(StepCountDataType.KEY)
        }
    }

    companion object factory {
        fun create(
            trainingPlan: TrainingPlan2,
            session: WorkoutSession,
            targetStrokeRateProvider: MetronomeStrokeRateTargetProvider
        ): DataFieldEventMapper = DataFieldEventMapper(
            trainingPlan.events.filterIsInstance<AnchoredEvent.DataFieldEvent>(),
            TargetStrokeRateProvider.Factory.SessionProgressSource(session),
            targetStrokeRateProvider
        )
    }
}

/**
 * [mapper]'s events as the data field binder takes them: the key of the field (its place in the
 * default layout, as the session screen keys its fields) and the data type to show there.
 */
fun DataFieldEventSource(mapper: DataFieldEventMapper): DataFieldEventSource = DataFieldEventSource {
    mapper.observeDataFieldEvents().map { event ->
        DataFieldEventSource.DataFieldEvent(
            SessionIds.toSessionId(event.index, SessionIds.SessionMode.Default),
            event.dataType.key
        )
    }
}
