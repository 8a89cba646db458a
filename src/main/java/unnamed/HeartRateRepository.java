package unnamed;

/**
 * Exposes heart-rate and zone streams derived from the dial and zone providers.
 */
public final class HeartRateRepository implements HeartRateProvider {
    public final HeartRateDialDataProvider heartRateDialDataProvider;
    public final HeartRateZoneDataProvider heartRateZoneDataProvider;
    public final ValueHolder2<Observable2<ElapsedTime>> heartRate;
    public final ValueHolder2<Observable2<HeartRateProvider.ZoneRange>> heartRateZones;

    public HeartRateRepository(HeartRateDialDataProvider heartRateDialDataProvider, HeartRateZoneDataProvider heartRateZoneDataProvider) {
        NullChecks.checkParameterNotNull(heartRateDialDataProvider, "heartRateDialDataProvider");
        NullChecks.checkParameterNotNull(heartRateZoneDataProvider, "heartRateZoneDataProvider");
        this.heartRateDialDataProvider = heartRateDialDataProvider;
        this.heartRateZoneDataProvider = heartRateZoneDataProvider;
        // The suppliers read the providers only when invoked, not during construction.
        this.heartRate = LazyValues.of(new HeartRateDialSupplier());
        this.heartRateZones = LazyValues.of(new HeartRateZonesSupplier());
    }

    @Override
    public Observable2<Boolean> isHeartRateDefined() {
        // Emits for every update, defined or not, unlike getHeartRate, which drops undefined ones.
        Observable2<Boolean> j0 = this.heartRateDialDataProvider.heartRateUpdates().map(HeartRateRepository::isDefined);
        NullChecks.checkValueNotNull(j0, "heartRateDialDataProvide\u2026te.map { it.isDefined() }");
        return j0;
    }

    @Override
    public Observable2<HeartRateProvider.ZoneRange> getHeartRateZones() {
        Object value = this.heartRateZones.getValue();
        NullChecks.checkValueNotNull(value, "<get-heartRateZones>(...)");
        return (Observable2) value;
    }

    @Override
    public Observable2<ElapsedTime> getHeartRate() {
        Object value = this.heartRate.getValue();
        NullChecks.checkValueNotNull(value, "<get-heartRate>(...)");
        return (Observable2) value;
    }

    public static final Boolean isDefined(OptionalValue option) {
        NullChecks.checkParameterNotNull(option, "it");
        return option.isDefined();
    }

    final class HeartRateZonesSupplier extends LambdaBase<Observable2<HeartRateProvider.ZoneRange>> implements NoArgFunction<Observable2<HeartRateProvider.ZoneRange>> {
        @Override
        public final Observable2<HeartRateProvider.ZoneRange> invoke() {
            return getHeartRateZoneDataProvider(HeartRateRepository.this).zones().map(HeartRateRepository.HeartRateZonesSupplier::zoneRange);
        }

        static HeartRateProvider.ZoneRange zoneRange(HeartRateZones heartRateZones) {
            NullChecks.checkParameterNotNull(heartRateZones, "it");
            // The lower bound comes from HeartRateZoneCalculator with a zero starting value; the
            // middle value is always zero.
            ElapsedTime invoke = HeartRateZoneCalculator.calculate(heartRateZones, new ElapsedTime((short) 0));
            ElapsedTime elapsedTime = new ElapsedTime((short) 0);
            // The short cast keeps only the low 16 bits of getMaxHr().
            return new HeartRateProvider.ZoneRange(invoke, elapsedTime, new ElapsedTime((short) heartRateZones.getMaxHr()));
        }

        HeartRateZonesSupplier() {
            super(0);
        }
    }

    final class HeartRateDialSupplier extends LambdaBase<Observable2<ElapsedTime>> implements NoArgFunction<Observable2<ElapsedTime>> {
        @Override
        public final Observable2<ElapsedTime> invoke() {
            // Filtering before mapping means toHeartRate only ever sees defined values.
            return HeartRateRepository.getHeartRateDialDataProvider(HeartRateRepository.this).heartRateUpdates().filter(HeartRateRepository.HeartRateDialSupplier::isPresent).map(HeartRateRepository.HeartRateDialSupplier::toHeartRate);
        }

        static boolean isPresent(OptionalValue option) {
            NullChecks.checkParameterNotNull(option, "it");
            return option.isDefined();
        }

        static ElapsedTime toHeartRate(OptionalValue option) {
            NullChecks.checkParameterNotNull(option, "it");
            // Reached only after isPresent has passed for the same value.
            return (ElapsedTime) option.orNull();
        }

        HeartRateDialSupplier() {
            super(0);
        }
    }

    public static final HeartRateDialDataProvider getHeartRateDialDataProvider(HeartRateRepository heartRateRepository) {
        return heartRateRepository.heartRateDialDataProvider;
    }

    public static final HeartRateZoneDataProvider getHeartRateZoneDataProvider(HeartRateRepository heartRateRepository) {
        return heartRateRepository.heartRateZoneDataProvider;
    }
}
