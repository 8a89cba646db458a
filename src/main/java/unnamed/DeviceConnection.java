/*
 * Adapts a DeviceStateManager to the ErgometerConnection interface. Most metric getters, connect
 * and close forward straight to the delegate and keep its streams unchanged. Two streams are built
 * on first use and then cached: signal strength, polled from the delegate once a second, and
 * connection states, whose Either events are turned into RowerConnection2.SessionState values and
 * shared among subscribers. Device id and name are fixed at construction.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import pelsanor.connect.SignalStrength;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import io.reactivex.Observable;
import arrow.core.Either;
import arrow.core.Option;

public final class DeviceConnection implements ErgometerConnection {

    public final ValueHolder3 deviceId;
    public final DeviceName deviceName;
    public final DeviceStateManager delegate;
    /**
     * Built on the first getSignalLevel call, and later calls get the same Observable.
     * switchMapSingle starts one getConnectionState read per tick, at 0 s, 1 s, 2 s and so on, and
     * drops a read still pending when the next tick arrives.
     */
    public final Lazy<Observable<SignalStrength>> signalLevel;
    /**
     * Also built only once, so every getConnectionStates caller shares one upstream, and replay(1)
     * hands a new subscriber the most recent mapped state at once.
     */
    public final Lazy<Observable<RowerConnection2.SessionState>> connectionStates;

    public DeviceConnection(ValueHolder3 deviceId, DeviceName deviceName, DeviceStateManager delegate) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.delegate = delegate;
        // reads the signal level of the device once per second
        signalLevel = LazyKt.lazy(() -> Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .switchMapSingle(tick -> this.delegate.getConnectionState())
                .map(DeviceConnection::toSignalStrength));
        // shares the latest state with every subscriber while at least one is subscribed
        connectionStates = LazyKt.lazy(() -> this.delegate.getConnectionStates()
                .map(DeviceConnection::toConnectionState)
                .replay(1)
                .refCount());
    }

    private static SignalStrength toSignalStrength(SignalData signal) {
        return SignalStrength.Companion.fromRssi(signal.getValue());
    }

    /**
     * Right gives Ready. A Left error gives Idle for Disconnected or Unknown, Searching for
     * NotReady or Connecting, Failed with BluetoothFailure(code) for Errored, and Failed with
     * GattUnavailable for Unavailable with reason GattUnavailable. Any other case throws
     * NoWhenBranchMatchedException, which inside the map reaches subscribers as an error.
     */
    private static RowerConnection2.SessionState toConnectionState(Either event) {
        RowerConnection2.SessionState state;
        if (event instanceof Either.Right) {
            state = RowerConnection2.SessionState.Ready.INSTANCE;
        } else {
            if (!(event instanceof Either.Left)) {
                throw new NoWhenBranchMatchedException();
            }
            BleConnectionError error = (BleConnectionError) ((Either.Left) event).getA();
            if (!(error instanceof BleConnectionError.Disconnected)) {
                if (error instanceof BleConnectionError.NotReady || error instanceof BleConnectionError.Connecting) {
                    return RowerConnection2.SessionState.Searching.INSTANCE;
                }
                if (!(error instanceof BleConnectionError.Unknown)) {
                    if (error instanceof BleConnectionError.Errored) {
                        // The error's code goes unchanged into the failure reason.
                        Integer code = ((BleConnectionError.Errored) error).getCode();
                        ConnectionError.BluetoothFailure reason = new ConnectionError.BluetoothFailure(code);
                        return new RowerConnection2.SessionState.Failed(reason);
                    }
                    if (!(error instanceof BleConnectionError.Unavailable)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BleConnectionError.Unavailable.Reason gattReason = ((BleConnectionError.Unavailable) error).getReason();
                    switch (gattReason) {
                        case GattUnavailable: {
                            ConnectionError.GattUnavailable reason = ConnectionError.GattUnavailable.INSTANCE;
                            return new RowerConnection2.SessionState.Failed(reason);
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
            }
            // Reached only for Disconnected and Unknown errors.
            state = RowerConnection2.SessionState.Idle.INSTANCE;
        }
        return state;
    }

    @Override
    public Observable<Option<HeartRate>> getHeartRate() {
        return delegate.getHeartRates();
    }

    @Override
    public Observable<Option<Pace>> pace() {
        return delegate.getPower();
    }

    @Override
    public Observable<StrokeRate> strokeRate() {
        return delegate.getCalories();
    }

    /**
     * Ends the device session through the delegate's disconnect.
     */
    @Override
    public void close() {
        delegate.disconnect();
    }

    @Override
    public Observable<RowerConnection2.SessionState> getConnectionStates() {
        // Returns the same shared stream on every call, and the first call builds it.
        return connectionStates.getValue();
    }

    @Override
    public void connect() {
        delegate.connect();
    }

    @Override
    public ValueHolder3 getDeviceId() {
        return deviceId;
    }

    @Override
    public Observable<SignalStrength> getSignalLevel() {
        return signalLevel.getValue();
    }

    @Override
    public DeviceName getDeviceName() {
        return deviceName;
    }

    @Override
    public Observable<Distance> distance() {
        return delegate.getWorkoutStatus();
    }

    @Override
    public Observable<Energy2> energy() {
        return delegate.getSpeed();
    }

    @Override
    public Observable<Power> power() {
        return delegate.getDistance();
    }

    @Override
    public Observable<PulseCount> pulseCount() {
        // Emits nothing and completes as soon as it is subscribed.
        Observable<PulseCount> events = Observable.empty();
        return events;
    }

    @Override
    public Observable<Integer> intensity() {
        return delegate.getStrokeCount();
    }

    @Override
    public Observable<Option<BatteryLevel>> getBatteryLevel() {
        return delegate.observeRecords();
    }
}
