/*
 * Turns three streams from a data provider (total distance, stroke counts and energy) into
 * listener callbacks, and returns one handle that stops all three. subscribe starts the
 * subscriptions. Distance and energy are each folded with scan into a pair of previous and latest
 * readings, and the difference between the two is passed to the listener as a delta. Each
 * stroke-count change after the value current at subscription triggers onCleared. The returned
 * Cancellable disposes all three Disposables together, so the listener keeps getting events until
 * it is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public final class ErgStatsObserver implements EnergyMonitor {
    public final ErgDataProvider provider;

    public ErgStatsObserver(ErgDataProvider ergDataProvider) {
        Intrinsics.checkNotNullParameter(ergDataProvider, "ergDataProvider");
        this.provider = ergDataProvider;
    }

    /**
     * Disposes the three subscriptions in turn; the Cancellable returned by subscribe calls this.
     */
    public static final void disposeAll(Disposable d1, Disposable d2, Disposable d3) {
        Intrinsics.checkNotNullParameter(d1, "$d1");
        Intrinsics.checkNotNullParameter(d2, "$d2");
        Intrinsics.checkNotNullParameter(d3, "$d3");
        d1.dispose();
        d2.dispose();
        d3.dispose();
    }

    /**
     * Scan accumulator: shifts the pair so that the old latest reading becomes previous and the
     * new reading becomes latest.
     */
    public static final DistancePair accumulateDistance(DistancePair update, Distance distance) {
        Intrinsics.checkNotNullParameter(update, "update");
        Intrinsics.checkNotNullParameter(distance, "distance");
        return update.withNewDistance(distance);
    }

    /**
     * Sends the distance delta as a plain value. Nothing is sent while either reading is still
     * missing, or when the distance went down.
     */
    public static final void deliverDistance(EnergyMonitor.Listener callback, DistancePair pair) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Distance delta = pair.getDelta();
        Distance value;
        if (delta == null) {
            value = null;
        } else {
            value = Distance.of(delta.getValue());
        }
        if (value != null) {
            callback.onDelta(value.getValue());
        }
    }

    /**
     * The stroke count itself is ignored; only onCleared is signalled.
     */
    public static final void deliverEndOfStroke(EnergyMonitor.Listener callback, Integer strokeCount) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.onCleared();
    }

    public static final EnergyPair accumulateEnergy(EnergyPair update, Energy2 energy) {
        Intrinsics.checkNotNullParameter(update, "update");
        Intrinsics.checkNotNullParameter(energy, "energy");
        return update.withNewEnergy(energy);
    }

    /**
     * Unlike distance, the energy delta is not checked for direction, so a lower latest reading
     * still reaches onValue as whatever minus returns.
     */
    public static final void deliverEnergy(EnergyMonitor.Listener callback, EnergyPair pair) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Energy2 delta = pair.getDelta();
        if (delta != null) {
            callback.onValue(delta.unbox());
        }
    }

    /**
     * Immutable pair of consecutive distance readings; either one is null until enough readings
     * have arrived.
     */
    public static final class DistancePair {
        public final Distance latest;
        public final Distance previous;

        public DistancePair(Distance previous, Distance latest) {
            this.previous = previous;
            this.latest = latest;
        }

        /**
         * Example: previous 100 and latest 130 give a delta of 30. Previous 130 and latest 100
         * give null, because previous compares greater.
         */
        public final Distance getDelta() {
            Distance previousValue = this.previous;
            if (previousValue == null) {
                return null;
            }
            Distance latestValue = this.latest;
            if (latestValue == null) {
                return null;
            }
            // No delta when the distance went down.
            return previousValue.compareTo(latestValue) > 0 ? null : this.latest.minus(this.previous);
        }

        public final DistancePair withNewDistance(Distance newDistance) {
            Intrinsics.checkNotNullParameter(newDistance, "newDistance");
            return new DistancePair(this.latest, newDistance);
        }
    }

    /**
     * scan first emits the seed pair (null, null), and the first reading gives (null, d1); neither
     * yields a delta. Readings 100 then 130 give the pairs (null, null), (null, 100) and (100,
     * 130), so the first callback is onDelta with 30.
     */
    public final Disposable totalDistanceObservable(EnergyMonitor.Listener listener) {
        Observable<Distance> totalDistance = this.provider.distance();
        DistancePair initialPair = new DistancePair(null, null);
        Disposable subscribe = totalDistance.scan(initialPair, (pair, distance) -> accumulateDistance(pair, distance)).subscribe(pair -> deliverDistance(listener, pair));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ergDataProvider.totalDis…          }\n            }");
        return subscribe;
    }

    public final Disposable strokeCountObservable(EnergyMonitor.Listener listener) {
        // distinctUntilChanged then skip(1) passes each new stroke count after the one current at
        // subscription. The end-of-stroke event fires once per stroke.
        Disposable subscribe = this.provider.intensity().distinctUntilChanged().skip(1L).subscribe(strokeCount -> deliverEndOfStroke(listener, strokeCount));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ergDataProvider.strokeCo…ck.onEndOfStrokeEvent() }");
        return subscribe;
    }

    /**
     * Immutable pair of consecutive energy readings, shifted in the same way as DistancePair.
     */
    public static final class EnergyPair {
        public final Energy2 latest;
        public final Energy2 previous;

        public EnergyPair(Energy2 previous, Energy2 latest) {
            this.previous = previous;
            this.latest = latest;
        }

        public final Energy2 getDelta() {
            Energy2 previousValue = this.previous;
            if (previousValue == null) {
                return null;
            }
            Energy2 latestValue = this.latest;
            if (latestValue == null) {
                return null;
            }
            // No comparison is made here, so a drop in energy still produces a difference.
            return latestValue.minus(previousValue);
        }

        public final EnergyPair withNewEnergy(Energy2 newEnergy) {
            Intrinsics.checkNotNullParameter(newEnergy, "newEnergy");
            return new EnergyPair(this.latest, newEnergy);
        }
    }

    /**
     * Uses the same seed-and-scan pattern as distance, so the first energy callback follows the
     * second reading.
     */
    public final Disposable energyObservable(EnergyMonitor.Listener listener) {
        Observable<Energy2> energy = this.provider.energy();
        EnergyPair initialPair = new EnergyPair(null, null);
        Disposable subscribe = energy.scan(initialPair, (pair, newEnergy) -> accumulateEnergy(pair, newEnergy)).subscribe(pair -> deliverEnergy(listener, pair));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ergDataProvider.energy\n …          }\n            }");
        return subscribe;
    }

    @Override // unnamed.EnergyMonitor
    public Cancellable subscribe(EnergyMonitor.Listener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Disposable strokeCountObservable = strokeCountObservable(callback);
        Disposable totalDistanceObservable = totalDistanceObservable(callback);
        Disposable energyObservable = energyObservable(callback);
        return () -> disposeAll(strokeCountObservable, totalDistanceObservable, energyObservable);
    }
}
