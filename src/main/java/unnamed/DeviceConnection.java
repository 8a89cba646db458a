package unnamed;

import java.util.concurrent.TimeUnit;
import pelsanor.connect.SignalStrength;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import io.reactivex.Observable;
import arrow.core.Either;

/**
 * Adapts a DeviceStateManager to the connection, descriptor and workout-metrics interfaces. Most
 * getters return the delegate's stream unchanged; only signal level, connection states and workout
 * events are built here.
 */
public final class DeviceConnection implements ErgometerConnection, DeviceDescriptor, WorkoutMetricsSource {

    public final DeviceId deviceId;
    public final DeviceName deviceName;
    public final DeviceStateManager delegate;
    public final Lazy<Observable<SignalStrength>> signalLevel;
    public final Lazy<Observable<Connection.SessionState>> connectionStates;

    /**
     * Both lazy streams are built on first access and then reused, so every later getter call
     * returns the same Observable instance.
     */
    public DeviceConnection(DeviceId deviceId, DeviceName deviceName, DeviceStateManager delegate) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.delegate = delegate;
        // reads the signal level of the device once per second
        signalLevel = LazyKt.lazy(() -> Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .switchMap(tick -> this.delegate.readSignalLevel())
                .map(DeviceConnection::toSignalStrength));
        // shares the latest state with every subscriber while at least one is subscribed
        connectionStates = LazyKt.lazy(() -> this.delegate.getConnectionStates()
                .map(DeviceConnection::toConnectionState)
                .replay(1)
                .refCount());
    }

    private static SignalStrength toSignalStrength(RawSignal signal) {
        return SignalStrength.Companion.of(signal.getValue());
    }

    /**
     * Maps a Right event to Ready. Disconnected and Unknown map to Idle, and Interrupted and
     * Timeout map to Searching. Failure maps to a Bluetooth failure carrying its code, and a
     * GattUnavailable reason maps to a GATT failure. Any other error type, GATT reason or event
     * shape throws NoWhenBranchMatchedException.
     */
    private static Connection.SessionState toConnectionState(Either event) {
        Connection.SessionState state;
        if (event instanceof Either.Right) {
            state = Connection.SessionState.Ready.INSTANCE;
        } else {
            if (!(event instanceof Either.Left)) {
                throw new NoWhenBranchMatchedException();
            }
            // The Left value is cast to ConnectionError, so a Left holding anything else fails
            // with ClassCastException.
            ConnectionError error = (ConnectionError) ((Either.Left) event).getA();
            if (!(error instanceof ConnectionError.Disconnected)) {
                if (error instanceof ConnectionError.Interrupted || error instanceof ConnectionError.Timeout) {
                    return Connection.SessionState.Searching.INSTANCE;
                }
                if (!(error instanceof ConnectionError.Unknown)) {
                    if (error instanceof ConnectionError.Failure) {
                        // The boxed code is passed through to the failure reason unchanged.
                        Integer code = ((ConnectionError.Failure) error).getCode();
                        FailureReason.BluetoothFailure reason = new FailureReason.BluetoothFailure(code);
                        return new Connection.SessionState.Failed(reason);
                    }
                    if (!(error instanceof ConnectionError.GattError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ConnectionError.GattError.Reason gattReason = ((ConnectionError.GattError) error).getReason();
                    switch (gattReason) {
                        case GattUnavailable: {
                            FailureReason.GattUnavailable reason = FailureReason.GattUnavailable.INSTANCE;
                            return new Connection.SessionState.Failed(reason);
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
            }
            // Only Disconnected and Unknown errors reach this point.
            state = Connection.SessionState.Idle.INSTANCE;
        }
        return state;
    }

    @Override
    public Observable<Optional<HeartRate>> getHeartRate() {
        return delegate.getHeartRate();
    }

    @Override
    public Observable<Optional<Pace>> getPace() {
        return delegate.getPace();
    }

    @Override
    public Observable<StrokeRate> getStrokeRate() {
        return delegate.getStrokeRate();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public Observable<Connection.SessionState> getConnectionStates() {
        // Returns the shared stream, so late subscribers get the latest state straight away.
        return connectionStates.getValue();
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public DeviceId getDeviceId() {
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
    public Observable<Distance> getDistance() {
        return delegate.getDistance();
    }

    @Override
    public Observable<HeartRate> getElapsedTime() {
        return delegate.getElapsedTime();
    }

    @Override
    public Observable<Optional<Power>> getPower() {
        return delegate.getPower();
    }

    @Override
    public Observable<WorkoutEvent> getWorkoutEvents() {
        // Never emits a workout event; subscribers see an immediate completion.
        Observable<WorkoutEvent> events = Observable.empty();
        return events;
    }

    @Override
    public Observable<Integer> getStrokeCount() {
        return delegate.getStrokeCount();
    }

    @Override
    public Observable<Calories> getCalories() {
        return delegate.getCalories();
    }
}
