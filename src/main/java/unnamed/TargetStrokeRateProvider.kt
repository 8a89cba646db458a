/*
 * Turns a training plan's target events into a stream of stroke-rate targets for the part being
 * rowed. The factory keeps only the plan's TargetEvent entries and feeds progress samples from a
 * workout session listener. Each sample is matched against the events of its own part, and the
 * last-listed matching event becomes a stroke-rate event. Samples with no usable match are
 * dropped, and consecutive equal events are suppressed. strokeRate then maps each event to an
 * Option that is empty when the event has no value.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import arrow.core.Option
import arrow.core.toOption

class TargetStrokeRateProvider private constructor(
    private val trainingDataFieldEvents: List<AnchoredEvent.TargetEvent>,
    private val targetEventsPartProgressProvider: PartProgressProvider
) : MetronomeStrokeRateTargetProvider {
    /**
     * Observe stroke rate change events during the selected training plan part.
     *
     * Consecutive equal events are dropped.
     */
    fun observeStrokeRateEvents(): Observable<TargetStrokeRateEvent> {
        return targetEventsPartProgressProvider
            .observePartProgress()
            .map(::findEventOptionFor)
            .filter(::isPresent)
            .map(::unwrapEvent)
            .distinctUntilChanged()
    }

    /** The target of the part being rowed, as the metronome takes it; a target without a value is none. */
    override fun strokeRate(): Observable<Option<StrokeRate>> =
        observeStrokeRateEvents().map { event -> event.strokeRate?.let { StrokeRate(it) }.toOption() }

    private fun findEventOptionFor(progress: RowerSample):
            Option<TargetStrokeRateEvent> =
        findLatestMatchingEvent(
            progress
        )
            .toOption()

    private fun isPresent(option: Option<TargetStrokeRateEvent>) = option.isDefined()
    private fun unwrapEvent(option: Option<TargetStrokeRateEvent>) = option.orNull()!!

    private fun matchesProgress(
        event: AnchoredEvent,
        progress: RowerSample
    ): Boolean {
        return when (val anchor = event.anchorPoint) {
            is AnchorPoint.StartOffset -> isAboveDistanceThreshold(
                progress, anchor
            )

            is AnchorPoint.EndOffset -> isWithinPace(
                progress, anchor
            )
        }
    }

    /**
     * DistanceProgress and NoPartProgress never match an end offset. The other kinds match once
     * the seconds left are at most the offset. For example, a 60 s offset in a 300 s part matches
     * from 240 s rowed onward.
     */
    private fun isWithinPace(
        progress: RowerSample,
        anchor: AnchorPoint.EndOffset
    ) = when (progress) {
        is DistanceProgress -> false

        is ElapsedProgress -> anchor.offset.seconds >= timeLeft(
            progress.targetDuration,
            progress.source
        ).seconds

        is RestProgress -> anchor.offset.seconds >= timeLeft(
            progress.targetDuration,
            progress.source
        ).seconds

        is NoPartProgress -> false
        is OffErgProgress -> anchor.offset.seconds >= timeLeft(
            progress.targetDuration,
            progress.source
        ).seconds
    }

    /** An end offset is the time left in the part: the target duration less the time rowed. */
    private fun timeLeft(targetDuration: Duration2, elapsed: Duration2) = targetDuration.minus(elapsed)

    /** A start offset matches once the time rowed in the part reaches the offset. */
    private fun isAboveDistanceThreshold(
        progress: RowerSample,
        anchor: AnchorPoint.StartOffset
    ) = progress.source.seconds >= anchor.offset.seconds

    /**
     * Only events whose partNumber equals the sample's count are considered. Scanning them from
     * the end returns the last-listed match, so a later event overrides an earlier one once both
     * apply. For example, with start offsets at 0 s and 30 s listed in that order, both match at
     * 45 s and the 30 s event wins.
     */
    private fun findLatestMatchingEvent(
        progress: RowerSample
    ): TargetStrokeRateEvent? {
        val filteredEvents = trainingDataFieldEvents.filter {
            it.partNumber == progress.count
        }
        return filteredEvents
            .asReversed()
            .firstOrNull { matchesProgress(it, progress) }
            .toStrokeRateEvent()
    }


    /**
     * A matched event whose target is not StrokeRate yields null. The sample is then dropped like
     * one with no match; it does not fall back to an earlier stroke-rate event.
     */
    private fun AnchoredEvent.TargetEvent?.toStrokeRateEvent(): TargetStrokeRateEvent? =
        this?.target?.let { target ->
            when (target) {
                AnchoredEvent.TargetEvent.Target.StrokeRate ->
                    TargetStrokeRateEvent(strokeRate = value)

                else -> null
            }
        }

    /**
     * Data-class equality is what distinctUntilChanged compares, so successive samples that give
     * the same strokeRate emit once.
     */
    data class TargetStrokeRateEvent(
        val strokeRate: Double?
    )

    companion object Factory {
        fun create(
            trainingPlan: TrainingPlan2,
            sessionManager: WorkoutSession
        ): TargetStrokeRateProvider {
            val progressSource = TargetStrokeRateProvider.Factory.SessionProgressSource(sessionManager)
            val targetEvents = trainingPlan.events.filterIsInstance<AnchoredEvent.TargetEvent>()

            return TargetStrokeRateProvider(
                trainingDataFieldEvents = targetEvents,
                targetEventsPartProgressProvider = progressSource
            )
        }

        internal class SessionProgressSource(private val sessionManager: WorkoutSession) :
            PartProgressProvider {
            /**
             * Observable.create registers a separate session listener for each subscriber. The
             * listener is removed through the cancellable when that subscription is disposed.
             */
            private val progressFlow = Observable.create { emitter: ObservableEmitter<RowerSample> ->
                subscribeToSessionProgress(sessionManager, emitter)
            }

            private fun subscribeToSessionProgress(
                sessionManager: WorkoutSession,
                emitter: ObservableEmitter<RowerSample>
            ) {
                val unsubscribe = sessionManager.addListener(object : WorkoutSession.WorkoutListener {
                    override fun onSegmentStart(part: RowerSample?) {
                        // Segment starts that carry no part are ignored.
                        if (part != null) {
                            emitter.onNext(part)
                        }
                    }
                })
                emitter.setCancellable { cancelSubscription(unsubscribe) }
            }

            private fun cancelSubscription(unsubscribe: Cancellable) {
                unsubscribe.cancel()
            }

            override fun observePartProgress(): Observable<RowerSample> = progressFlow
        }
    }
}
