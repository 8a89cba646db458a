package unnamed;

public final class ErgMetricsTracker implements EnergyMonitor {

	public final ErgDataProvider ergDataProvider;

	public ErgMetricsTracker(ErgDataProvider ergDataProvider) {
		Intrinsics.g(ergDataProvider, "ergDataProvider");
		this.ergDataProvider = ergDataProvider;
	}

	@Override
	public Cancellable2 subscribe(EnergyMonitor.Listener callback) {
		Intrinsics.g(callback, "callback");
		Disposable strokes = observeStrokeCount(callback);
		Disposable distance = observeTotalDistance(callback);
		Disposable energy = observeEnergy(callback);
		return () -> disposeAll(strokes, distance, energy);
	}

	public final Disposable observeTotalDistance(EnergyMonitor.Listener callback) {
		Disposable db = ergDataProvider.getTotalDistance().w0(new DistanceUpdate(null, null),
				(update, distance) -> accumulateDistance(update, distance))
				.G0(update -> notifyDistance(callback, update));
		Intrinsics.f(db, "ergDataProvider.totalDis\u2026          }\n            }");
		return db;
	}

	public final Disposable observeStrokeCount(EnergyMonitor.Listener callback) {
		Disposable db = ergDataProvider.getStrokeCount().D().B0(1L).G0(integer -> notifyStrokeEnd(callback, integer));
		Intrinsics.f(db, "ergDataProvider.strokeCo\u2026ck.onEndOfStrokeEvent() }");
		return db;
	}

	public final Disposable observeEnergy(EnergyMonitor.Listener callback) {
		Disposable db = ergDataProvider.getEnergy().w0(new EnergyUpdate(null, null),
				(update, energy) -> accumulateEnergy(update, energy)).G0(update -> notifyEnergy(callback, update));
		Intrinsics.f(db, "ergDataProvider.energy\n \u2026          }\n            }");
		return db;
	}

	public static final void disposeAll(Disposable d1, Disposable d2, Disposable d3) {
		Intrinsics.g(d1, "");
		Intrinsics.g(d2, "");
		Intrinsics.g(d3, "");
		d1.dispose();
		d2.dispose();
		d3.dispose();
	}

	public static final DistanceUpdate accumulateDistance(DistanceUpdate update, Distance2 distance) {
		Intrinsics.g(update, "update");
		Intrinsics.g(distance, "distance");
		return update.withEnd(distance);
	}

	public static final void notifyDistance(EnergyMonitor.Listener callback, DistanceUpdate update) {
		Intrinsics.g(callback, "callback");
		Distance2 delta = update.getDelta();
		Distance distance;
		if (delta == null) {
			distance = null;
		} else {
			distance = Distance.of(DistanceUnits.toDistance(delta));
		}
		if (distance != null) {
			callback.onDelta(distance.getValue());
		}
	}

	public static final void notifyStrokeEnd(EnergyMonitor.Listener callback, Integer integer) {
		Intrinsics.g(callback, "callback");
		callback.onEndOfStrokeEvent();
	}

	public static final EnergyUpdate accumulateEnergy(EnergyUpdate update, Energy energy) {
		Intrinsics.g(update, "update");
		Intrinsics.g(energy, "energy");
		return update.withEnd(energy);
	}

	public static final void notifyEnergy(EnergyMonitor.Listener callback, EnergyUpdate update) {
		Intrinsics.g(callback, "callback");
		Energy energy = update.getDelta();
		if (energy != null) {
			callback.onValue(EnergyUnits.toValue(energy));
		}
	}

	public static final class EnergyUpdate {

		public final Energy start;

		public final Energy end;

		public EnergyUpdate(Energy start, Energy end) {
			this.start = start;
			this.end = end;
		}

		public final Energy getDelta() {
			Energy start = this.start;
			Energy energyMinus;
			if (start == null) {
				return null;
			}
			Energy end = this.end;
			if (end == null) {
				return null;
			}
			energyMinus = end.minus(start);
			return energyMinus;
		}

		public final EnergyUpdate withEnd(Energy newEnergy) {
			Intrinsics.g(newEnergy, "newEnergy");
			return new EnergyUpdate(this.end, newEnergy);
		}
	}

	public static final class DistanceUpdate {

		public final Distance2 start;

		public final Distance2 end;

		public DistanceUpdate(Distance2 start, Distance2 end) {
			this.start = start;
			this.end = end;
		}

		public final Distance2 getDelta() {
			Distance2 start = this.start;
			Distance2 end;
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

		public final DistanceUpdate withEnd(Distance2 newDistance) {
			Intrinsics.g(newDistance, "newDistance");
			return new DistanceUpdate(this.end, newDistance);
		}
	}
}
