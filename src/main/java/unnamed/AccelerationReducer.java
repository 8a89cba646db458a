package unnamed;

public final class AccelerationReducer {

    /**
     * Each emitted measurement is the previous one converted with the next acceleration value,
     * starting from Measurement.initial().
     */
    public final Observable2<Measurement> scanAccelerations(Observable2<Double> accelerationValues) {
        Intrinsics.checkNotNullParameter(accelerationValues, "accelerationValues");
        Observable2 result = accelerationValues.scan(Measurement.Companion.initial(), (acc, value) -> reduce(acc, value));
        Intrinsics.checkNotNullExpressionValue(result, "accelerationValues\n     …tion(value)\n            }");
        return result;
    }

    public static final Measurement reduce(Measurement state, Double value) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(value, "value");
        return state.convert(value);
    }

}
