package unnamed

import arrow.core.Option
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * The stroke rate rowed now, paired with the target stroke rate of the part being rowed (none
 * while no target applies).
 */
class MetronomeSource(
    private val targetProvider: MetronomeStrokeRateTargetProvider,
    private val ergData: ErgDataProvider,
) {
    fun strokeRates(): Observable<Pair<StrokeRate, Option<StrokeRate>>> =
        Observables.combineLatest(
            ergData.strokeRate(),
            targetProvider.strokeRate()
                .startWith(Option.empty<StrokeRate>())
        ) { current, target -> current to target }
}
