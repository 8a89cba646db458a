package unnamed;

public final class ErgMetricsSource2 implements EnergyMonitor {
    public final ErgDataProvider ergDataProvider;

    public ErgMetricsSource2(ErgDataProvider ergDataProvider) {
        Intrinsics.g(ergDataProvider, "ergDataProvider");
        this.ergDataProvider = ergDataProvider;
    }
    @Override
    public Cancellable2 subscribe(EnergyMonitor.Listener callback) {
        Intrinsics.g(callback, "callback");
        final Disposable d1 = strokeCountStream(callback);
        final Disposable d2 = totalDistanceStream(callback);
        final Disposable d3 = energyStream(callback);
        return () -> {
            d1.l();
            d2.l();
            d3.l();
        };
    }
    public final Disposable totalDistanceStream(EnergyMonitor.Listener callback) {
        // Each update keeps the previous and latest totals. The first reading has no start, so
        // onDelta fires only from the second, for example 150 after 100 yields 50 before unit
        // conversion.
        Disposable d = this.ergDataProvider.getTotalDistance()
                .w0(
                        new DistanceUpdate( null, null),
                        (ret, newDistance) -> ret.advance(newDistance)
                )
                .G0((ret) -> {
                    Distance2 d1 = ret.getDistance();
                    Distance d2 = d1 == null ? null
                            : Distance.of(DistanceUnits.convert(d1));
                    if (d2 != null) {
                        callback.onDelta(((Distance)d2).getValue());
                    }
                });
        Intrinsics.f(d, "ergDataProvider.totalDis…          }\n            }");
        return d;
    }

    public final Disposable strokeCountStream(EnergyMonitor.Listener callback) {
        // Every emission that gets through calls onCleared; the stroke count value itself is
        // ignored.
        Disposable d = this.ergDataProvider.getStrokeCount()
                .D()
                .B0(1L)
                .G0(it ->
                        callback.onCleared()
                );
        Intrinsics.f(d, "ergDataProvider.strokeCo…ck.onEndOfStrokeEvent() }");
        return d;
    }

    public final Disposable energyStream(EnergyMonitor.Listener callback) {
        // Unlike distance, a drop is not filtered out, so every delta after the first reading
        // reaches onValue.
        Disposable d = this.ergDataProvider.getEnergy()
                .w0(new EnergyUpdate(null, null),
                        (ret, newEnergy) -> ret.advance(newEnergy)
                )
                .G0((ret) -> {
                    Energy e = ret.getEnergyDelta();
                    if (e != null) {
                        callback.onValue(EnergyUnits.convert(e));
                    }
                });
        Intrinsics.f(d, "ergDataProvider.energy\n …          }\n            }");
        return d;
    }

    /**
     * A sliding pair of consecutive energy readings. advance moves end to start, and the delta
     * stays null until two readings exist.
     */
    public static final class EnergyUpdate {

        public final Energy startEnergy;
        public final Energy endEnergy;
        public EnergyUpdate(Energy startEnergy, Energy endEnergy){
            this.startEnergy = startEnergy;
            this.endEnergy = endEnergy;
        }

        public final Energy getEnergyDelta(){
            Energy startEnergy = this.startEnergy;
            if (startEnergy == null) {
                return null;
            } else {
                Energy endEnergy = this.endEnergy;
                if (endEnergy == null) {
                    return null;
                } else {
                    return endEnergy.minus(startEnergy);
                }
            }
        }
        public final EnergyUpdate advance(Energy newEnergy){
            Intrinsics.g(newEnergy, "newEnergy");
            return new EnergyUpdate(this.endEnergy, newEnergy);
        }
    }

    public static final class DistanceUpdate {
        public final Distance2 startDistance;
        public final Distance2 endDistance;

        public DistanceUpdate(Distance2 startDistance, Distance2 endDistance){
            this.startDistance = startDistance;
            this.endDistance = endDistance;
        }

        public final Distance2 getDistance() {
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

        public final DistanceUpdate advance(Distance2 newDistance) {
            Intrinsics.g(newDistance, "newDistance");
            return new DistanceUpdate(this.endDistance, newDistance);
        }
    }
}
