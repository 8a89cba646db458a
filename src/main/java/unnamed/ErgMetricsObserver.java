/*
 * Turns three reactive streams from an erg data provider into listener callbacks: change events,
 * distance deltas and energy deltas. subscribe starts all three subscriptions at once and returns
 * one Cancellable that disposes them together. The distance and energy streams each scan into a
 * two-slot range holding the previous and the newest reading. Each new reading shifts the old end
 * into the start, and a delta is sent only once both slots are filled. The intensity stream calls
 * onCleared each time its value changes, ignoring the first value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class ErgMetricsObserver implements EnergyMonitor {

    public final ErgDataProvider ergDataProvider;

    public ErgMetricsObserver(ErgDataProvider ergDataProvider) {
        Intrinsics.checkNotNullParameter(ergDataProvider, "ergDataProvider");
        this.ergDataProvider = ergDataProvider;
    }

    @Override
    public Cancellable subscribe(final Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "callback");
        final Disposable strokeEventsStream = strokeEndStream(listener);
        final Disposable totalDistanceStream = totalDistanceStream(listener);
        final Disposable totalTimeStream = energyStream(listener);
        // The three Disposables are captured, so a single cancel call tears down every stream,
        // disposing them in argument order.
        return () -> disposeAll(strokeEventsStream, totalDistanceStream, totalTimeStream);
    }


    public static final void disposeAll(
            Disposable energyStream,
            Disposable totalDistanceStream,
            Disposable totalTimeDisposable
    ) {
        Intrinsics.checkNotNullParameter(energyStream, "");
        Intrinsics.checkNotNullParameter(totalDistanceStream, "");
        Intrinsics.checkNotNullParameter(totalTimeDisposable, "");
        energyStream.dispose();
        totalDistanceStream.dispose();
        totalTimeDisposable.dispose();
    }

    public final Disposable totalDistanceStream(Listener listener) {
        // scan emits its empty seed first, which emitDistance ignores because both ends are null.
        // Example: readings 100 then 130 give ranges (null,100) and then (100,130), so onDelta
        // receives 30 only on the second reading.
        Disposable subscribe = this.ergDataProvider.distance().scan(new DistanceRange(null, null), (accumulator, value) -> withDistance(accumulator, value)).subscribe(value -> emitDistance(listener, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ergDataProvider.totalDis\u2026          }\n            }");
        return subscribe;
    }

    /**
     * Shifts the range forward: the old end becomes the start and the given reading becomes the
     * end.
     */
    public static final DistanceRange withDistance(DistanceRange update, Distance distance) {
        Intrinsics.checkNotNullParameter(update, "update");
        Intrinsics.checkNotNullParameter(distance, "distance");
        return update.withEndDistance(distance);
    }

    public static final void emitDistance(Listener callback, DistanceRange value) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // Null until both ends exist or when the distance went down, so the first reading sends
        // nothing.
        Distance distanceDelta = value.distanceDelta();
        Distance distance = null;
        if (distanceDelta != null) {
            distance = Distance.of(distanceDelta.getValue());
        }
        if (distance != null) {
            callback.onDelta(distance.getValue());
        }
    }

    public final Disposable strokeEndStream(Listener listener) {
        // distinctUntilChanged drops repeats and skip(1) drops the first distinct value. Example:
        // 2, 2, 3, 3, 2 fires onCleared twice, at the 3 and at the last 2.
        Disposable subscribe = this.ergDataProvider.intensity().distinctUntilChanged().skip(1L).subscribe(value -> emitStrokeEnd(listener, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ergDataProvider.strokeCo…ck.onEndOfStrokeEvent() }");
        return subscribe;
    }

    public static final void emitStrokeEnd(Listener callback, Integer value) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.onCleared();
    }

    public final Disposable energyStream(Listener listener) {
        // Same scan pattern as the distance stream. Unlike distance, a reading below the previous
        // one is not filtered, and end minus start is passed on as computed.
        Disposable subscribe = this.ergDataProvider.energy().scan(new EnergyRange(null, null), (accumulator, value) -> withEnergy(accumulator, value)).subscribe(value -> emitEnergy(listener, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ergDataProvider.energy\n \u2026          }\n            }");
        return subscribe;
    }

    public static final EnergyRange withEnergy(EnergyRange update, Energy2 energy) {
        Intrinsics.checkNotNullParameter(update, "update");
        Intrinsics.checkNotNullParameter(energy, "energy");
        return update.withEndEnergy(energy);
    }

    public static final void emitEnergy(Listener callback, EnergyRange value) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Energy2 energyDelta = value.energyDelta();
        if (energyDelta != null) {
            callback.onValue(energyDelta.unbox());
        }
    }

    /**
     * Immutable pair of the previous and latest distance readings; either may be null until two
     * readings have arrived.
     */
    public static final class DistanceRange {
        public final Distance startDistance;
        public final Distance endDistance;

        public DistanceRange(Distance startDistance, Distance endDistance) {
            this.startDistance = startDistance;
            this.endDistance = endDistance;
        }

        public final Distance distanceDelta() {
            Distance start = this.startDistance;
            if (start == null) {
                return null;
            }
            Distance end = this.endDistance;
            if (end == null) {
                return null;
            }
            // A start above the end gives no delta instead of a negative one; equal readings still
            // give a zero delta.
            if (start.compareTo(end) > 0) {
                return null;
            }
            return this.endDistance.minus(this.startDistance);
        }

        public final DistanceRange withEndDistance(Distance newDistance) {
            Intrinsics.checkNotNullParameter(newDistance, "newDistance");
            return new DistanceRange(this.endDistance, newDistance);
        }
    }

    /**
     * Immutable pair of the previous and latest energy readings, shifted forward by withEndEnergy
     * as each reading arrives.
     */
    public static final class EnergyRange {

        public final Energy2 startEnergy;
        public final Energy2 endEnergy;


        public EnergyRange(Energy2 startEnergy2, Energy2 endEnergy2) {
            this.startEnergy = startEnergy2;
            this.endEnergy = endEnergy2;
        }


        public final Energy2 energyDelta() {
            Energy2 start = this.startEnergy;
            if (start == null) {
                return null;
            }
            Energy2 end = this.endEnergy;
            if (end == null) {
                return null;
            }
            return end.minus(start);
        }

        public final EnergyRange withEndEnergy(Energy2 newEnergy) {
            Intrinsics.checkNotNullParameter(newEnergy, "newEnergy");
            return new EnergyRange(this.endEnergy, newEnergy);
        }
    }
}
