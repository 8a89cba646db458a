/*
 * Turns two provider streams into the heart-rate streams of HeartRateDialSource. Readings arrive
 * from HeartRateDataProvider as Option values. getHeartRate drops empty ones and unwraps the rest,
 * while isHeartRateDefined maps each to its isDefined flag, so it also emits false. Zone data from
 * HeartRateZoneDataProvider is mapped into a ZoneRange. The two mapped streams are built by the
 * inner suppliers on the first getValue of their Lazy, and later calls return that same
 * Observable; isHeartRateDefined builds a new chain on every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Observable;
import arrow.core.Option;

public final class HeartRateRepository implements HeartRateDialSource {
    public final HeartRateDataProvider heartRateDialDataProvider;
    public final HeartRateZoneDataProvider heartRateZoneDataProvider;
    /**
     * Built by HeartRateDialSupplier on first access; LazyKt.lazy with no mode argument
     * synchronizes that first build.
     */
    public final Lazy<Observable<HeartRate>> heartRate;
    public final Lazy<Observable<HeartRateDialSource.ZoneRange>> heartRateZones;

    public HeartRateRepository(HeartRateDataProvider heartRateDialDataProvider, HeartRateZoneDataProvider heartRateZoneDataProvider) {
        Intrinsics.checkNotNullParameter(heartRateDialDataProvider, "heartRateDialDataProvider");
        Intrinsics.checkNotNullParameter(heartRateZoneDataProvider, "heartRateZoneDataProvider");
        this.heartRateDialDataProvider = heartRateDialDataProvider;
        this.heartRateZoneDataProvider = heartRateZoneDataProvider;
        this.heartRate = LazyKt.lazy(new HeartRateDialSupplier());
        this.heartRateZones = LazyKt.lazy(new HeartRateZonesSupplier());
    }

    @Override
    public Observable<Boolean> isHeartRateDefined() {
        // Not lazy: each call builds a fresh map chain on observeHeartRate.
        Observable<Boolean> j0 = this.heartRateDialDataProvider.observeHeartRate().map(HeartRateRepository::isDefined);
        Intrinsics.checkNotNullExpressionValue(j0, "heartRateDialDataProvide\u2026te.map { it.isDefined() }");
        return j0;
    }

    @Override
    public Observable<HeartRateDialSource.ZoneRange> getHeartRateZones() {
        // Forces the lazy on the first call; the cast is needed because the value is read as
        // Object here.
        Object value = this.heartRateZones.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-heartRateZones>(...)");
        return (Observable) value;
    }

    @Override
    public Observable<HeartRate> getHeartRate() {
        Object value = this.heartRate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-heartRate>(...)");
        return (Observable) value;
    }

    /**
     * Method reference target for isHeartRateDefined; it is true when the Option holds a
     * HeartRate.
     */
    public static final Boolean isDefined(Option<HeartRate> option) {
        Intrinsics.checkNotNullParameter(option, "it");
        return option.isDefined();
    }

    final class HeartRateZonesSupplier extends Lambda<Observable<HeartRateDialSource.ZoneRange>> implements Function0<Observable<HeartRateDialSource.ZoneRange>> {
        @Override
        public final Observable<HeartRateDialSource.ZoneRange> invoke() {
            return getHeartRateZoneDataProvider(HeartRateRepository.this).observeHeartRateZones().map(HeartRateRepository.HeartRateZonesSupplier::zoneRange);
        }

        static HeartRateDialSource.ZoneRange zoneRange(HeartRateZones heartRateZones) {
            Intrinsics.checkNotNullParameter(heartRateZones, "it");
            // Percentages are computed against a HeartRate of 0, and the second ZoneRange argument
            // is also 0. The max HR is the one value taken from the zones, and it is narrowed to
            // short.
            HeartRateZonesPercentages invoke = HeartRateZoneCalculator.calculate(heartRateZones, new HeartRate((short) 0));
            HeartRate elapsedTime = new HeartRate((short) 0);
            return new HeartRateDialSource.ZoneRange(invoke, elapsedTime, new HeartRate((short) heartRateZones.getMaxHr()));
        }

        HeartRateZonesSupplier() {
            // Arity 0 matches Function0.
            super(0);
        }
    }

    final class HeartRateDialSupplier extends Lambda<Observable<HeartRate>> implements Function0<Observable<HeartRate>> {
        @Override
        public final Observable<HeartRate> invoke() {
            // The filter runs before the map, so orNull in toHeartRate never sees an empty Option
            // and no null is passed downstream.
            return HeartRateRepository.getHeartRateDialDataProvider(HeartRateRepository.this).observeHeartRate().filter(HeartRateRepository.HeartRateDialSupplier::isPresent).map(HeartRateRepository.HeartRateDialSupplier::toHeartRate);
        }

        static boolean isPresent(Option<HeartRate> option) {
            Intrinsics.checkNotNullParameter(option, "it");
            return option.isDefined();
        }

        static HeartRate toHeartRate(Option<HeartRate> option) {
            Intrinsics.checkNotNullParameter(option, "it");
            return (HeartRate) option.orNull();
        }

        HeartRateDialSupplier() {
            super(0);
        }
    }

    /**
     * Static accessors let the inner suppliers reach the providers.
     */
    public static final HeartRateDataProvider getHeartRateDialDataProvider(HeartRateRepository heartRateRepository) {
        return heartRateRepository.heartRateDialDataProvider;
    }

    public static final HeartRateZoneDataProvider getHeartRateZoneDataProvider(HeartRateRepository heartRateRepository) {
        return heartRateRepository.heartRateZoneDataProvider;
    }
}
