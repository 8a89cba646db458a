package unnamed;

public final class StateChangeFilter {
    /**
     * Keys a measurement by its runtime class, so two measurements of the same class count as
     * equal whatever their field values.
     */
    public static final NavigatorClass stateClass(Measurement measurement) {
        Intrinsics.g(measurement, "value");
        return ReflectionFactoryHolder.getKotlinClass(measurement.getClass());
    }

    public static final boolean isNonNegativeTimeScale(Measurement measurement) {
        Intrinsics.g(measurement, "it");
        // True only for NonNegativeTimeScale instances, whichever subclass they are.
        return measurement instanceof NonNegativeTimeScale;
    }

    public static final VoidResult toVoidResult(Measurement measurement) {
        Intrinsics.g(measurement, "it");
        // Discards the measurement; only the fact that an item arrived is kept.
        return VoidResult.INSTANCE;
    }

    public final Observable<VoidResult> distinctStates(Observable<Measurement> states) {
        Intrinsics.g(states, "states");
        Observable<VoidResult> changes = states
                .F(StateChangeFilter::stateClass)
                .O(StateChangeFilter::isNonNegativeTimeScale)
                .j0(StateChangeFilter::toVoidResult);
        Intrinsics.f(changes, "states\n            .dist\u2026            .map { Unit }");
        return changes;
    }
}
