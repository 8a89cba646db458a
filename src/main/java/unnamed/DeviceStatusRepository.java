/*
 * Exposes seven ergometer readings (energy, power, stroke rate, intensity, distance, pace, pulse
 * count) as Rx streams that follow whichever connection the connection manager reports as active.
 * Each stream is built on first request by a supplier that passes the manager's active-connection
 * observable and a singleton mapper to RxExtensionsKt.switchMapOptionValues, and the mapper picks
 * the matching stream off an ErgometerConnection. Kotlin's lazy caches the result, so later calls
 * to a getter return the same Observable instance, and no stream is built for a reading that is
 * never requested.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;
import arrow.core.Option;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceStatusRepository implements ErgDataProvider {
    /**
     * Read only inside the suppliers, so the active-connection observable is fetched once per
     * reading, at that reading's first request.
     */
    public final ConnectionManager<? extends ErgometerConnection> connectionManager;
    /**
     * The Lazy fields are raw because they hold Observables of different element types, so each
     * getter casts the cached value back. The first getValue runs the matching supplier, and
     * Kotlin's default lazy is synchronized, so concurrent first calls still build one stream.
     */
    public final Lazy energyState;
    public final Lazy powerState;
    public final Lazy strokeRateState;
    public final Lazy intensityState;
    public final Lazy distanceState;
    public final Lazy paceState;
    public final Lazy pulseCountState;

    /**
     * Only stores the manager and wraps the suppliers; no Observable is built or subscribed here,
     * and a null manager fails the check before anything is assigned.
     */
    public DeviceStatusRepository(ConnectionManager<? extends ErgometerConnection> connectionManager) {
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");

        this.connectionManager = connectionManager;

        this.energyState = LazyKt.lazy(new EnergySupplier());
        this.powerState = LazyKt.lazy(new PowerSupplier());
        this.strokeRateState = LazyKt.lazy(new StrokeRateSupplier());
        this.intensityState = LazyKt.lazy(new IntensitySupplier());
        this.distanceState = LazyKt.lazy(new DistanceSupplier());
        this.paceState = LazyKt.lazy(new PaceSupplier());
        this.pulseCountState = LazyKt.lazy(new PulseCountSupplier());

    }

    /**
     * Like the other six suppliers, this is an inner class so it can reach the enclosing
     * repository's connectionManager; super(0) records that it takes no arguments.
     */
    private final class EnergySupplier extends Lambda<Observable<Energy2>> implements Function0<Observable<Energy2>> {

        EnergySupplier() { super(0);}
        @Override
        public final Observable<Energy2> invoke(){
            return RxExtensionsKt.switchMapOptionValues(DeviceStatusRepository.this.connectionManager.getActiveConnectionObservable(), EnergyMapper.INSTANCE);
        }
    }
    private final class PowerSupplier extends Lambda<Observable<Power>> implements Function0<Observable<Power>> {
        PowerSupplier(){ super(0);}
        @Override
        public final Observable<Power> invoke() {
            return RxExtensionsKt.switchMapOptionValues(connectionManager.getActiveConnectionObservable(), PowerMapper.INSTANCE);
        }
    }

    private final class StrokeRateSupplier extends Lambda<Observable<StrokeRate>> implements Function0<Observable<StrokeRate>> {
        StrokeRateSupplier(){ super(0);}
        @Override
        public final Observable<StrokeRate> invoke() {
            return RxExtensionsKt.switchMapOptionValues(connectionManager.getActiveConnectionObservable(), StrokeRateMapper.INSTANCE);
        }
    }

    private final class IntensitySupplier extends Lambda<Observable<Integer>>
            implements Function0<Observable<Integer>> {
        IntensitySupplier(){ super(0);}
        @Override
        public final Observable<Integer> invoke() {
            return RxExtensionsKt.switchMapOptionValues(connectionManager.getActiveConnectionObservable(), IntensityMapper.INSTANCE);
        }
    }

    private final class DistanceSupplier extends Lambda<Observable<Distance>> implements Function0<Observable<Distance>> {
        DistanceSupplier(){ super(0);}
        @Override
        public final Observable<Distance> invoke() {
            return RxExtensionsKt.switchMapOptionValues(connectionManager.getActiveConnectionObservable(), DistanceMapper.INSTANCE);
        }
    }

    /**
     * The pace stream's elements are Option values rather than bare readings, so its consumers
     * receive Option<Pace> and must handle an empty Option.
     */
    private final class PaceSupplier extends Lambda<Observable<Option<Pace>>> implements Function0<Observable<Option<Pace>>> {
        PaceSupplier() { super(0);}
        @Override
        public Observable<Option<Pace>> invoke() {
            return RxExtensionsKt.switchMapOptionValues(connectionManager.getActiveConnectionObservable(), PaceMapper.INSTANCE);
        }
    }


    private final class PulseCountSupplier extends Lambda<Observable<PulseCount>> implements Function0<Observable<PulseCount>> {
        PulseCountSupplier(){ super(0); }
        @Override
        public final Observable<PulseCount> invoke() {
            return RxExtensionsKt.switchMapOptionValues(connectionManager.getActiveConnectionObservable(), PulseCountMapper.INSTANCE);
        }
    }

    /**
     * The cast is unchecked; it holds because strokeRateState is only ever built from
     * StrokeRateSupplier in the constructor.
     */
    @Override
    public Observable<StrokeRate> strokeRate() {
        return (Observable<StrokeRate>)strokeRateState.getValue();
    }

    @Override
    public Observable<Energy2> energy() {
        return (Observable<Energy2>)energyState.getValue();
    }

    @Override
    public Observable<Distance> distance() {
        return (Observable<Distance>)distanceState.getValue();
    }

    @Override
    public Observable<Option<Pace>> pace() {
        return (Observable<Option<Pace>>) paceState.getValue();
    }

    @Override
    public Observable<PulseCount> pulseCount() {
        return (Observable<PulseCount>) pulseCountState.getValue();
    }

    @Override
    public Observable<Integer> intensity() {
        return (Observable<Integer>) intensityState.getValue();
    }

    @Override
    public Observable<Power> power() {
        return (Observable<Power>) powerState.getValue();
    }
}
