/*
 * Folds a stream of acceleration readings into a running Measurement: scanAccelerations seeds an
 * RxJava scan with Measurement.Companion.initial(), and reduce turns each state and reading into
 * the next state through Measurement.convert.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class AccelerationReducer {

    public final Observable<Measurement> scanAccelerations(Observable<Double> accelerationValues) {
        Intrinsics.checkNotNullParameter(accelerationValues, "accelerationValues");
        // scan emits the seed state first, then one new state for each incoming value.
        Observable result = accelerationValues.scan(Measurement.Companion.initial(), (acc, value) -> reduce(acc, value));
        Intrinsics.checkNotNullExpressionValue(result, "accelerationValues\n     …tion(value)\n            }");
        return result;
    }

    public static final Measurement reduce(Measurement state, Double value) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(value, "value");
        return state.convert(value);
    }

}
