package unnamed;

/**
 * Exposes per-metric streams taken from whichever ergometer connection is active.
 */
public final class DeviceStatusRepository implements ErgDataProvider {
    public final ConnectionManager<? extends ErgometerConnection> connectionManager;
    public final ValueHolder2 energyState;
    public final ValueHolder2 powerState;
    public final ValueHolder2 strokeRateState;
    public final ValueHolder2 intensityState;
    public final ValueHolder2 distanceState;
    public final ValueHolder2 paceState;
    public final ValueHolder2 pulseCountState;

    public DeviceStatusRepository(ConnectionManager<? extends ErgometerConnection> connectionManager) {
        Typography.checkNotNullParameter(connectionManager, "connectionManager");

        this.connectionManager = connectionManager;

        // Each stream is built on first access and then cached. Repeated calls return the same
        // Observable instead of a fresh chain per caller.
        this.energyState = LazyKt.lazy(new EnergySupplier());
        this.powerState = LazyKt.lazy(new PowerSupplier());
        this.strokeRateState = LazyKt.lazy(new StrokeRateSupplier());
        this.intensityState = LazyKt.lazy(new IntensitySupplier());
        this.distanceState = LazyKt.lazy(new DistanceSupplier());
        this.paceState = LazyKt.lazy(new PaceSupplier());
        this.pulseCountState = LazyKt.lazy(new PulseCountSupplier());

    }

    private final class EnergySupplier extends Lambda<Observable2<Energy>> implements Function0<Observable2<Energy>> {

        EnergySupplier() { super(0);}
        @Override
        public final Observable2<Energy> invoke(){
            // Each supplier follows the active connection observable. Its mapper picks one metric
            // stream from each connection.
            return RxExtensions.switchMapOptionValues(DeviceStatusRepository.this.connectionManager.getActiveConnectionObservable(), EnergyMapper.INSTANCE);
        }
    }
    private final class PowerSupplier extends Lambda<Observable2<Power2>> implements Function0<Observable2<Power2>> {
        PowerSupplier(){ super(0);}
        @Override
        public final Observable2<Power2> invoke() {
            return RxExtensions.switchMapOptionValues(connectionManager.getActiveConnectionObservable(), PowerMapper.INSTANCE);
        }
    }

    private final class StrokeRateSupplier extends Lambda<Observable2<StrokeRate>> implements Function0<Observable2<StrokeRate>> {
        StrokeRateSupplier(){ super(0);}
        @Override
        public final Observable2<StrokeRate> invoke() {
            return RxExtensions.switchMapOptionValues(connectionManager.getActiveConnectionObservable(), StrokeRateMapper.INSTANCE);
        }
    }

    private final class IntensitySupplier extends Lambda<Observable2<Integer>>
            implements Function0<Observable2<Integer>> {
        IntensitySupplier(){ super(0);}
        @Override
        public final Observable2<Integer> invoke() {
            return RxExtensions.switchMapOptionValues(connectionManager.getActiveConnectionObservable(), IntensityMapper.INSTANCE);
        }
    }

    private final class DistanceSupplier extends Lambda<Observable2<Distance2>> implements Function0<Observable2<Distance2>> {
        DistanceSupplier(){ super(0);}
        @Override
        public final Observable2<Distance2> invoke() {
            return RxExtensions.switchMapOptionValues(connectionManager.getActiveConnectionObservable(), DistanceMapper.INSTANCE);
        }
    }

    /**
     * Pace values are wrapped in Option, unlike the other metrics.
     */
    private final class PaceSupplier extends Lambda<Observable2<Option<Pace>>> implements Function0<Observable2<Option<Pace>>> {
        PaceSupplier() { super(0);}
        @Override
        public Observable2<Option<Pace>> invoke() {
            return RxExtensions.switchMapOptionValues(connectionManager.getActiveConnectionObservable(), PaceMapper.INSTANCE);
        }
    }


    private final class PulseCountSupplier extends Lambda<Observable2<PulseCount>> implements Function0<Observable2<PulseCount>> {
        PulseCountSupplier(){ super(0); }
        @Override
        public final Observable2<PulseCount> invoke() {
            return RxExtensions.switchMapOptionValues(connectionManager.getActiveConnectionObservable(), PulseCountMapper.INSTANCE);
        }
    }

    @Override
    public Observable2<StrokeRate> strokeRate() {
        // These unchecked casts rely on each holder being built with the matching supplier.
        // Swapping suppliers between holders gives a ClassCastException only at use.
        return (Observable2<StrokeRate>)strokeRateState.getValue();
    }

    @Override
    public Observable2<Energy> energy() {
        return (Observable2<Energy>)energyState.getValue();
    }

    @Override
    public Observable2<Distance2> distance() {
        return (Observable2<Distance2>)distanceState.getValue();
    }

    @Override
    public Observable2<Option<Pace>> pace() {
        return (Observable2<Option<Pace>>) paceState.getValue();
    }

    @Override
    public Observable2<PulseCount> pulseCount() {
        return (Observable2<PulseCount>) pulseCountState.getValue();
    }

    @Override
    public Observable2<Integer> intensity() {
        return (Observable2<Integer>) intensityState.getValue();
    }

    @Override
    public Observable2<Power2> power() {
        return (Observable2<Power2>) powerState.getValue();
    }
}
