/*
 * Adapts the streams of an ErgDataProvider to an EnergyMonitor listener. subscribe opens three
 * RxJava subscriptions, for stroke count, distance and energy, and returns one Cancellable that
 * disposes all of them. The distance and energy streams use scan to pair each reading with the one
 * before it, so the listener receives the differences between consecutive readings, not running
 * totals.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class ErgMetricsSource implements EnergyMonitor {

    public final ErgDataProvider ergDataProvider;

    public ErgMetricsSource(ErgDataProvider ergDataProvider) {
        this.ergDataProvider = ergDataProvider;
    }

    @Override
    public Cancellable subscribe(EnergyMonitor.Listener callback) {
        // Each subscription starts as soon as it is created; cancelling the returned handle ends
        // all three together.
        Disposable strokeDisposable = createStrokeStream(callback);
        Disposable distanceDisposable = createDistanceStream(callback);
        Disposable energyDisposable = createEnergyStream(callback);
        return () -> {
            strokeDisposable.dispose();
            distanceDisposable.dispose();
            energyDisposable.dispose();
        };
    }

    public final Disposable createDistanceStream(EnergyMonitor.Listener callback) {
        return ergDataProvider
            .totalDistance()
            .scan(new DistanceRange(null, null), (update, distance) -> update.withEnd(distance))
            .subscribe(update -> {
                // A drop in distance, such as 130 followed by 0, makes getDistanceDelta return
                // null, so that step is not reported.
                Distance delta = update.getDistanceDelta();
                Distance measure;
                if (delta == null) {
                    measure = null;
                } else {
                    measure = Distance.of(delta.getValue());
                }
                if (measure != null) {
                    callback.onDelta(measure.getValue());
                }
            });
    }

    public final Disposable createStrokeStream(EnergyMonitor.Listener callback) {
        // count emits only when the stroke stream completes, so onCleared fires once at
        // completion, never per stroke; take(1) limits it to that single emission.
        return ergDataProvider
            .strokeCount()
            .count()
            .toObservable()
            .take(1L)
            .subscribe(strokes -> callback.onCleared());
    }

    public final Disposable createEnergyStream(EnergyMonitor.Listener callback) {
        return ergDataProvider
            .energy()
            .scan(new EnergyRange(null, null), (update, energy) -> update.withEnergy(energy))
            .subscribe(update -> {
                // There is no ordering check here, unlike distance, so a falling energy reading is
                // still passed on as end minus start.
                Energy2 delta = update.getEnergyDelta();
                if (delta != null) {
                    callback.onValue(delta.unbox());
                }
            });
    }

    public static final class DistanceRange {
        public final Distance start;
        public final Distance end;

        public DistanceRange(Distance start, Distance end) {
            this.start = start;
            this.end = end;
        }

        public final Distance getDistanceDelta() {
            Distance start = this.start;
            if (start == null) {
                return null;
            }
            Distance end = this.end;
            if (end == null) {
                return null;
            }
            // A start larger than the end yields no delta.
            if (start.compareTo(end) > 0) {
                return null;
            }
            return this.end.minus(this.start);
        }

        public final DistanceRange withEnd(Distance newDistance) {
            // The old end becomes the new start, which is how scan keeps a sliding pair.
            return new DistanceRange(end, newDistance);
        }
    }

    public static final class EnergyRange {
        public final Energy2 start;
        public final Energy2 end;

        public EnergyRange(Energy2 start, Energy2 end) {
            this.start = start;
            this.end = end;
        }

        public final Energy2 getEnergyDelta() {
            Energy2 start = this.start;
            if (start == null) {
                return null;
            }
            Energy2 end = this.end;
            if (end == null) {
                return null;
            }
            return end.minus(start);
        }

        public final EnergyRange withEnergy(Energy2 newEnergy) {
            // Same sliding step as withEnd: the previous end becomes the start.
            return new EnergyRange(end, newEnergy);
        }
    }
}
