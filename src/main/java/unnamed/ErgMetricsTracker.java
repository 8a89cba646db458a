/*
 * Turns the erg data provider's distance, intensity and energy streams into listener callbacks.
 * subscribe starts all three subscriptions and returns one cancellable that disposes them
 * together. Distance and energy use scan to keep the previous and latest reading as a pair, so the
 * listener gets the change between consecutive readings rather than running totals. The seed and
 * the first reading produce no callback because the pair's start is still null. Each change in the
 * intensity stream after its first value triggers onCleared, with the value itself ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class ErgMetricsTracker implements EnergyMonitor {

	public final ErgDataProvider ergDataProvider;

	public ErgMetricsTracker(ErgDataProvider ergDataProvider) {
		Intrinsics.checkNotNullParameter(ergDataProvider, "ergDataProvider");
		this.ergDataProvider = ergDataProvider;
	}

	@Override
	public Cancellable subscribe(EnergyMonitor.Listener callback) {
		Intrinsics.checkNotNullParameter(callback, "callback");
		Disposable strokes = observeStrokeCount(callback);
		Disposable distance = observeTotalDistance(callback);
		Disposable energy = observeEnergy(callback);
		// The returned cancellable closes over the three disposables, so calling it stops every
		// stream this call started.
		return () -> disposeAll(strokes, distance, energy);
	}

	public final Disposable observeTotalDistance(EnergyMonitor.Listener callback) {
		// Scan emits the empty seed first, and each reading then shifts the previous end into
		// start. For readings 100 then 130 the pairs are (null,null), (null,100) and (100,130),
		// and only the last gives a delta, of 30.
		Disposable db = ergDataProvider.distance().scan(new DistanceUpdate(null, null),
				(update, distance) -> accumulateDistance(update, distance))
				.subscribe(update -> notifyDistance(callback, update));
		Intrinsics.checkNotNullExpressionValue(db, "ergDataProvider.totalDis\u2026          }\n            }");
		return db;
	}

	public final Disposable observeStrokeCount(EnergyMonitor.Listener callback) {
		// distinctUntilChanged drops repeated values and skip(1) drops the first distinct one, so
		// for values 2, 2, 3, 3, 4 onCleared fires twice, for 3 and 4.
		Disposable db = ergDataProvider.intensity().distinctUntilChanged().skip(1L).subscribe(integer -> notifyStrokeEnd(callback, integer));
		Intrinsics.checkNotNullExpressionValue(db, "ergDataProvider.strokeCo\u2026ck.onEndOfStrokeEvent() }");
		return db;
	}

	public final Disposable observeEnergy(EnergyMonitor.Listener callback) {
		// Same previous/latest pairing as distance, but EnergyUpdate has no check for a falling
		// total, so a drop is passed on as end minus start.
		Disposable db = ergDataProvider.energy().scan(new EnergyUpdate(null, null),
				(update, energy) -> accumulateEnergy(update, energy)).subscribe(update -> notifyEnergy(callback, update));
		Intrinsics.checkNotNullExpressionValue(db, "ergDataProvider.energy\n \u2026          }\n            }");
		return db;
	}

	/**
	 * The arguments are checked for null before any is disposed, so a null argument stops all
	 * three disposals.
	 */
	public static final void disposeAll(Disposable d1, Disposable d2, Disposable d3) {
		Intrinsics.checkNotNullParameter(d1, "");
		Intrinsics.checkNotNullParameter(d2, "");
		Intrinsics.checkNotNullParameter(d3, "");
		d1.dispose();
		d2.dispose();
		d3.dispose();
	}

	public static final DistanceUpdate accumulateDistance(DistanceUpdate update, Distance distance) {
		Intrinsics.checkNotNullParameter(update, "update");
		Intrinsics.checkNotNullParameter(distance, "distance");
		return update.withEnd(distance);
	}

	public static final void notifyDistance(EnergyMonitor.Listener callback, DistanceUpdate update) {
		Intrinsics.checkNotNullParameter(callback, "callback");
		// A null delta, from the seed, from the first reading or from a shrinking total, sends
		// nothing. Otherwise the delta is re-wrapped through Distance.of before its raw value is
		// reported.
		Distance delta = update.getDelta();
		Distance distance;
		if (delta == null) {
			distance = null;
		} else {
			distance = Distance.of(delta.getValue());
		}
		if (distance != null) {
			callback.onDelta(distance.getValue());
		}
	}

	public static final void notifyStrokeEnd(EnergyMonitor.Listener callback, Integer integer) {
		Intrinsics.checkNotNullParameter(callback, "callback");
		// The intensity value is ignored; only the fact that it changed matters here.
		callback.onCleared();
	}

	public static final EnergyUpdate accumulateEnergy(EnergyUpdate update, Energy2 energy) {
		Intrinsics.checkNotNullParameter(update, "update");
		Intrinsics.checkNotNullParameter(energy, "energy");
		return update.withEnd(energy);
	}

	public static final void notifyEnergy(EnergyMonitor.Listener callback, EnergyUpdate update) {
		Intrinsics.checkNotNullParameter(callback, "callback");
		// Null means fewer than two readings so far; otherwise the unboxed difference is reported.
		Energy2 energy = update.getDelta();
		if (energy != null) {
			callback.onValue(energy.unbox());
		}
	}

	/**
	 * Immutable pair of the previous and latest energy readings. withEnd moves end into start, so
	 * each instance after the second reading holds two consecutive readings.
	 */
	public static final class EnergyUpdate {

		public final Energy2 start;

		public final Energy2 end;

		public EnergyUpdate(Energy2 start, Energy2 end) {
			this.start = start;
			this.end = end;
		}

		/**
		 * Null while either side is missing, which holds for the seed and for the pair built from
		 * the first reading.
		 */
		public final Energy2 getDelta() {
			Energy2 start = this.start;
			Energy2 energyMinus;
			if (start == null) {
				return null;
			}
			Energy2 end = this.end;
			if (end == null) {
				return null;
			}
			energyMinus = end.minus(start);
			return energyMinus;
		}

		public final EnergyUpdate withEnd(Energy2 newEnergy) {
			Intrinsics.checkNotNullParameter(newEnergy, "newEnergy");
			// The old start is dropped: the new pair is (old end, new reading).
			return new EnergyUpdate(this.end, newEnergy);
		}
	}

	/**
	 * Distance counterpart of EnergyUpdate, with the same shifting pairs.
	 */
	public static final class DistanceUpdate {

		public final Distance start;

		public final Distance end;

		public DistanceUpdate(Distance start, Distance end) {
			this.start = start;
			this.end = end;
		}

		/**
		 * For start 100 and end 130 this returns 30. For start 130 and end 20, compareTo is
		 * positive, so it returns null.
		 */
		public final Distance getDelta() {
			Distance start = this.start;
			Distance end;
			if (start == null) {
				return null;
			}
			end = this.end;
			if (end == null) {
				return null;
			}

			// a shrinking total (e.g. after a reset) yields no delta
			if (start.compareTo(end) > 0) {
				return null;
			}

			return end.minus(start);
		}

		public final DistanceUpdate withEnd(Distance newDistance) {
			Intrinsics.checkNotNullParameter(newDistance, "newDistance");
			return new DistanceUpdate(this.end, newDistance);
		}
	}
}
