/*
 * Turns a stream of Measurement values into Unit signals, one for each time the value's class
 * changes to NonNegativeTimeScale. The three static functions act as the key selector, filter and
 * mapper used by distinctStates.
 */
package unnamed;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;
import kotlin.jvm.internal.Reflection;

public final class StateChangeFilter {
    public static final KClass stateClass(Measurement measurement) {
        Intrinsics.checkNotNullParameter(measurement, "value");
        return Reflection.getOrCreateKotlinClass(measurement.getClass());
    }

    public static final boolean isNonNegativeTimeScale(Measurement measurement) {
        Intrinsics.checkNotNullParameter(measurement, "it");
        return measurement instanceof NonNegativeTimeScale;
    }

    public static final Unit toVoidResult(Measurement measurement) {
        Intrinsics.checkNotNullParameter(measurement, "it");
        return Unit.INSTANCE;
    }

    public final Observable<Unit> distinctStates(Observable<Measurement> states) {
        Intrinsics.checkNotNullParameter(states, "states");
        // Deduplication compares classes only and runs before filtering. So NonNegativeTimeScale,
        // other, NonNegativeTimeScale emits two Units, while two NonNegativeTimeScale values in a
        // row emit one.
        Observable<Unit> changes = states
                .distinctUntilChanged(StateChangeFilter::stateClass)
                .filter(StateChangeFilter::isNonNegativeTimeScale)
                .map(StateChangeFilter::toVoidResult);
        Intrinsics.checkNotNullExpressionValue(changes, "states\n            .dist\u2026            .map { Unit }");
        return changes;
    }
}
