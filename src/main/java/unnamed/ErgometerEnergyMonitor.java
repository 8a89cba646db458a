/*
 * Turns an ergometer's stroke-count, distance and energy streams into calls on one EnergyMonitor
 * listener. subscribe starts three Rx subscriptions right away and returns one Cancellable that
 * disposes all three. Distance and energy fold their readings through scan into a sliding pair of
 * consecutive values, so the listener gets differences between readings rather than totals. Energy
 * differences go to onValue, distance differences go to onDelta, and each new stroke count goes to
 * onCleared.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class ErgometerEnergyMonitor implements EnergyMonitor {
    public final ErgDataProvider ergDataProvider;

    public ErgometerEnergyMonitor(ErgDataProvider ergDataProvider) {
        Intrinsics.checkNotNullParameter(ergDataProvider, "ergDataProvider");
        this.ergDataProvider = ergDataProvider;
    }
    @Override
    public Cancellable subscribe(EnergyMonitor.Listener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Every subscribe call builds fresh scan seeds, so two listeners each start from an empty
        // pair and each has its own first reading dropped.
        final Disposable d1 = strokeCountStream(callback);
        final Disposable d2 = totalDistanceStream(callback);
        final Disposable d3 = energyStream(callback);
        // Disposing an already disposed Rx subscription has no further effect, so calling this
        // Cancellable twice changes nothing.
        return () -> {
            d1.dispose();
            d2.dispose();
            d3.dispose();
        };
    }
    public final Disposable totalDistanceStream(EnergyMonitor.Listener callback) {
        // Each update keeps the previous and latest totals. The first reading has no start, so
        // onDelta fires only from the second, for example 150 after 100 yields 50 before unit
        // conversion.
        Disposable d = this.ergDataProvider.distance()
                .scan(
                        new DistanceUpdate( null, null),
                        (ret, newDistance) -> ret.advance(newDistance)
                )
                .subscribe((ret) -> {
                    // Null for the seed pair, for the first reading, and for any drop such as 500
                    // followed by 0, so none of those reach onDelta.
                    Distance d1 = ret.getDistance();
                    Distance d2 = d1 == null ? null
                            : Distance.of(d1.getValue());
                    if (d2 != null) {
                        callback.onDelta(((Distance)d2).getValue());
                    }
                });
        Intrinsics.checkNotNullExpressionValue(d, "ergDataProvider.totalDis…          }\n            }");
        return d;
    }

    /**
     * Counts 0, 0, 1, 2 become 0, 1, 2 after distinctUntilChanged and 1, 2 after skip, so
     * onCleared runs twice and the first count never fires it.
     */
    public final Disposable strokeCountStream(EnergyMonitor.Listener callback) {
        // Every emission that gets through calls onCleared; the stroke count value itself is
        // ignored.
        Disposable d = this.ergDataProvider.intensity()
                .distinctUntilChanged()
                .skip(1L)
                .subscribe(it ->
                        callback.onCleared()
                );
        Intrinsics.checkNotNullExpressionValue(d, "ergDataProvider.strokeCo…ck.onEndOfStrokeEvent() }");
        return d;
    }

    public final Disposable energyStream(EnergyMonitor.Listener callback) {
        // Unlike distance, a drop is not filtered out, so every delta after the first reading
        // reaches onValue.
        Disposable d = this.ergDataProvider.energy()
                .scan(new EnergyUpdate(null, null),
                        (ret, newEnergy) -> ret.advance(newEnergy)
                )
                .subscribe((ret) -> {
                    // Readings 10, 25, 20 give deltas 15 and -5, so onValue receives 15.0 and then
                    // -5.0 once unboxed.
                    Energy2 e = ret.getEnergyDelta();
                    if (e != null) {
                        callback.onValue(e.unbox());
                    }
                });
        Intrinsics.checkNotNullExpressionValue(d, "ergDataProvider.energy\n …          }\n            }");
        return d;
    }

    /**
     * A sliding pair of consecutive energy readings. advance moves end to start, and the delta
     * stays null until two readings exist.
     */
    public static final class EnergyUpdate {

        public final Energy2 startEnergy;
        public final Energy2 endEnergy;
        public EnergyUpdate(Energy2 startEnergy, Energy2 endEnergy){
            this.startEnergy = startEnergy;
            this.endEnergy = endEnergy;
        }

        /**
         * Null while either end is missing, that is (null, null) for the seed and (null, first)
         * after one reading.
         */
        public final Energy2 getEnergyDelta(){
            Energy2 startEnergy = this.startEnergy;
            if (startEnergy == null) {
                return null;
            } else {
                Energy2 endEnergy = this.endEnergy;
                if (endEnergy == null) {
                    return null;
                } else {
                    return endEnergy.minus(startEnergy);
                }
            }
        }
        /**
         * Builds a new pair rather than changing this one; a null reading throws here, which ends
         * the scan with an error.
         */
        public final EnergyUpdate advance(Energy2 newEnergy){
            Intrinsics.checkNotNullParameter(newEnergy, "newEnergy");
            return new EnergyUpdate(this.endEnergy, newEnergy);
        }
    }

    /**
     * The same sliding pair as EnergyUpdate, but for distance; getDistance also returns null when
     * the newer reading is smaller than the older one.
     */
    public static final class DistanceUpdate {
        public final Distance startDistance;
        public final Distance endDistance;

        public DistanceUpdate(Distance startDistance, Distance endDistance){
            this.startDistance = startDistance;
            this.endDistance = endDistance;
        }

        public final Distance getDistance() {
            if (this.startDistance == null) {
                return null;
            } else if (this.endDistance == null) {
                return null;
            } else if (this.startDistance.compareTo(this.endDistance) > 0) {
                return null;
            } else {
                return this.endDistance.minus(this.startDistance);
            }
        }

        public final DistanceUpdate advance(Distance newDistance) {
            Intrinsics.checkNotNullParameter(newDistance, "newDistance");
            return new DistanceUpdate(this.endDistance, newDistance);
        }
    }
}
