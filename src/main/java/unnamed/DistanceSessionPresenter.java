/*
 * Turns the distance stream of a FinishEventSource into dial data. Each Distance is mapped to an
 * anonymous DialViewData whose total is kilometres, whose interval is miles, whose first text is a
 * fixed label and whose second text is the formatted distance. The mapped stream is built once in
 * the constructor, and get returns that same Observable, so every caller subscribes through the
 * same map step.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class DistanceSessionPresenter implements DialViewDataProvider {
    /**
     * Set once in the constructor; each subscription runs the map for every distance emitted by
     * the source.
     */
    public final Observable<DialViewData> distanceLeft;

    public DistanceSessionPresenter(FinishEventSource distanceSessionManager) {
        Intrinsics.checkNotNullParameter(distanceSessionManager, "distanceSessionManager");
        // Each distance emission becomes a new DialViewData object.
        Observable<DialViewData> distances = distanceSessionManager.getDistances().map(
                new Function<Distance, DialViewData>() {
                    @Override
                    public DialViewData apply(Distance distance) {
                        return DistanceSessionPresenter.mapDistance(distance);
                    }
                });

        Intrinsics.checkNotNullExpressionValue(distances,
                "distanceSessionManager.d\u2026)\n            }\n        }");
        distanceLeft = distances;
    }

    @Override
    public Observable<DialViewData> get() {
        return distanceLeft;
    }

    // Helper to map to DialViewData (used above)
    public static final DialViewData mapDistance(Distance distance) {
        Intrinsics.checkNotNullParameter(distance, "distance");
        return new DialViewData() {
            // Both numbers are computed once, when mapDistance builds the object, not on each
            // getter call.
            public final double value = DistanceMath.INSTANCE.getKilometers(distance);

            public final double altValue = DistanceMath.INSTANCE.getMiles(distance);

            @Override
            public double getTotal() {
                return this.value;
            }

            @Override
            public double getInterval() {
                return this.altValue;
            }

            @Override
            public String formatFirst(Resources resources) {
                Intrinsics.checkNotNullParameter(resources, "resources");
                // The first text is the same resource label for every distance.
                String string = resources.getString(R.string.distanceLeft);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.distance_left)");
                return string;
            }

            @Override
            public String formatSecond(Resources resources) {
                Intrinsics.checkNotNullParameter(resources, "resources");
                // Formats the captured Distance argument directly, not the stored kilometre or
                // mile values.
                return DistanceFormatter.INSTANCE.formatMeters(distance);
            }
        };
    }
}
