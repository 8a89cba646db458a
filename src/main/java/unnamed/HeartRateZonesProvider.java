/*
 * Supplies heart-rate zone rows for a workout as an Observable of an optional list. Stroke results
 * from strokesProvider drive the stream: a failure yields an empty Option, while a success
 * switches to the user's zone thresholds and rebuilds the five rows on every threshold emission.
 * buildZones measures the time spent between consecutive thresholds, and createZone scales each
 * zone against the longest and resolves its color and text through context.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.jvm.functions.Function0;
import kotlin.comparisons.ComparisonsKt;
import arrow.core.Option;
import pelsanor.connect.R;

public final class HeartRateZonesProvider implements ItemsSource {
    public final Context context;
    public final StrokesProvider strokesProvider;
    public final HeartRateZoneDataProvider userHeartRateZonesProvider;
    /**
     * Kotlin's lazy runs HeartRateZonesLoader once, on the first getValue, so every
     * getAvailableItems call returns the same Observable.
     */
    public final Lazy heartRateZonesViewData = LazyKt.lazy(new HeartRateZonesLoader());

    public HeartRateZonesProvider(Context context, StrokesProvider strokesProvider, HeartRateZoneDataProvider userHeartRateZonesProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(strokesProvider, "strokesProvider");
        Intrinsics.checkNotNullParameter(userHeartRateZonesProvider, "userHeartRateZonesProvider");
        this.context = context;
        this.strokesProvider = strokesProvider;
        this.userHeartRateZonesProvider = userHeartRateZonesProvider;
    }

    @Override
    public Observable<Option<List<HeartRateZoneItem>>> getAvailableItems() {
        return (Observable) heartRateZonesViewData.getValue();
    }

    private final class HeartRateZonesLoader implements Function0<Observable<Option<? extends List<? extends HeartRateZoneItem>>>> {
        @Override
        public Observable<Option<? extends List<? extends HeartRateZoneItem>>> invoke() {
            return strokesProvider.observeStrokes()
                    .switchMap(httpTry -> {
                        ObservableSource observable;
                        // Only Failure and Success are handled; any other Result4 subtype reaches
                        // the throw below and errors the stream.
                        if (httpTry instanceof Result4.Failure) {
                            ((Result4.Failure) httpTry).getError();
                            observable = Observable.just(Option.Companion.empty());
                        } else if (httpTry instanceof Result4.Success) {
                            List<WorkoutDetailsSource.Workout.StrokeInfo> strokes = (List<WorkoutDetailsSource.Workout.StrokeInfo>) ((Result4.Success<List<WorkoutDetailsSource.Workout.StrokeInfo>>) httpTry).getValue();
                            // The stroke list captured here is reused for every later threshold
                            // emission until the next stroke result replaces it.
                            observable = userHeartRateZonesProvider.observeHeartRateZones()
                                    .map(it -> mapToZones(strokes, it));
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        return observable;
                    });
        }

        private Option<List<HeartRateZoneItem>> mapToZones(List<WorkoutDetailsSource.Workout.StrokeInfo> strokes, HeartRateZones it) {
            return buildZones(it, strokes);
        }
    }

    // 五个心率区间各自的时长, 以最长的区间为基准
    public final Option<List<HeartRateZoneItem>> buildZones(HeartRateZones zones, List<WorkoutDetailsSource.Workout.StrokeInfo> strokes) {
        // A null stroke list gives an empty Option instead of five zero-length zones.
        if (strokes == null) return Option.Companion.empty();
        ZoneDurationCalculator calculator = ZoneDurationCalculator.INSTANCE;
        // Each zone runs from the previous threshold to its own, starting at 0 for zone 1;
        // boundary handling is left to ZoneDurationCalculator.
        Duration zone1 = calculator.durationBetween(strokes, 0, zones.getZone1());
        Duration zone2 = calculator.durationBetween(strokes, zones.getZone1(), zones.getZone2());
        Duration zone3 = calculator.durationBetween(strokes, zones.getZone2(), zones.getZone3());
        Duration zone4 = calculator.durationBetween(strokes, zones.getZone3(), zones.getZone4());
        // Zone 5 is open-ended, bounded above only by Integer.MAX_VALUE.
        Duration zone5 = calculator.durationBetween(strokes, zones.getZone4(), Integer.MAX_VALUE);
        // Example: zone times of 2, 5, 10, 4 and 1 minutes give a maximum of 10 minutes, so zone 2
        // gets a ratio of 0.5 and zone 3 a ratio of 1.
        long maxMillis = ComparisonsKt.maxOf(
                zone1.toMillis(), new long[]{
                zone2.toMillis(),
                zone3.toMillis(),
                zone4.toMillis(),
                zone5.toMillis()}
        );
        return Option.Companion.just(CollectionsKt.listOf(
                createZone(R.color.zone1, R.string.hr_zone_1, zone1, Duration.ofMillis(maxMillis)),
                createZone(R.color.zone2, R.string.hr_zone_2, zone2, Duration.ofMillis(maxMillis)),
                createZone(R.color.zone3, R.string.hr_zone_3, zone3, Duration.ofMillis(maxMillis)),
                createZone(R.color.zone4, R.string.hr_zone_4, zone4, Duration.ofMillis(maxMillis)),
                createZone(R.color.zone5, R.string.hr_zone_5, zone5, Duration.ofMillis(maxMillis))
        ));
    }

    public final HeartRateZoneItem createZone(int colorResource, int titleResource, Duration duration, Duration maxDuration) {
        // 该区间时长占最长区间的比例
        float ratio = maxDuration.isZero() ? 0f : (float) duration.toMillis() / maxDuration.toMillis();
        int color = context.getColor(colorResource);
        String name = context.getString(titleResource);
        return new HeartRateZoneItem(color, name, duration, ratio);
    }
}
