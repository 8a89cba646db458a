/*
 * Adapts a device state store into a heart-rate connection: connect and close start and stop
 * monitoring on the store, and heart rate passes straight through. Two streams are built lazily on
 * first access and then reused. One is a signal level polled once a second from the store's
 * connection events. The other is a connection-state stream that maps the store's Either results
 * onto session states and shares the latest state among subscribers.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import pelsanor.connect.SignalStrength;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import arrow.core.Option;
import io.reactivex.functions.Function;
import arrow.core.Either;

public final class RowerConnection
    implements HeartRateConnection {

    public final ValueHolder3 deviceId;
    public final DeviceName deviceName;
    public final DeviceStateStore delegate;
    /**
     * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls still build
     * only one Observable.
     */
    public final Lazy<Observable<SignalStrength>> signalLevelLazy;
    public final Lazy<Observable<RowerConnection2.SessionState>> connectionStatesLazy;

    public RowerConnection(
        ValueHolder3 deviceId,
        DeviceName deviceName,
        DeviceStateStore delegate
    ){
        super();
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.delegate = delegate;
        // Builds the signal stream; invoke runs only once, when signalLevelLazy is first read.
        final class SignalLevelSource extends Lambda<Observable<SignalStrength>>
            implements Function0<Observable<SignalStrength>> {
            public SignalLevelSource() {
                super(0);
            }

            public static final ObservableSource connectionEvents(
                RowerConnection owner,
                Long it
            ) {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Each tick starts a fresh subscription to the store's connection events. flatMap
                // merges these, so readings from overlapping ticks can interleave.
                return RowerConnection.delegateOf(owner).getConnectionEvents().toObservable();
            }

            public static final SignalStrength toSignalStrength(SignalData it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The reading's value is passed to fromRssi, which turns it into a SignalStrength.
                return SignalStrength.Companion.fromRssi(it.getValue());
            }

            @Override
            public final Observable<SignalStrength> invoke() {
                // Starts with no delay and fires every second, so ticks 0, 1 and 2 arrive at 0 s,
                // 1 s and 2 s. By default the stream runs on RxJava's computation scheduler.
                Observable ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS);
                final RowerConnection owner = RowerConnection.this;
                return ticks
                    .flatMap((Function<Long, ObservableSource>) tick -> connectionEvents(owner, tick))
                    .map((Function<SignalData, SignalStrength>) data -> toSignalStrength(data));
            }
        }
        this.signalLevelLazy = LazyKt.lazy(new SignalLevelSource());
        final class ConnectionStatesSource extends Lambda<Observable<RowerConnection2.SessionState>>
            implements Function0<Observable<RowerConnection2.SessionState>> {
            public ConnectionStatesSource() {
                super(0);
            }

            /**
             * Maps a store result to a session state. Right means Ready, whatever its payload;
             * each Left error maps as shown below, and any other type throws
             * NoWhenBranchMatchedException.
             */
            public static final RowerConnection2.SessionState toSessionState(
                Either it
            ) {
                Intrinsics.checkNotNullParameter(it, "it");
                RowerConnection2.SessionState state;
                if (it instanceof Either.Right) {
                    Either.Right right = (Either.Right)it;
                    Unit value = (Unit)right.getB();
                    state = RowerConnection2.SessionState.Ready.INSTANCE;
                } else {
                    if (!(it instanceof Either.Left)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    Either.Left left = (Either.Left)it;
                    BleConnectionError failure = (BleConnectionError)left.getA();
                    // Disconnected and Unknown errors both map to Idle.
                    if (!(failure instanceof BleConnectionError.Disconnected) && !(failure instanceof BleConnectionError.Unknown)) {
                        // NotReady and Connecting both map to Searching.
                        if (!(failure instanceof BleConnectionError.NotReady) && !(failure instanceof BleConnectionError.Connecting)) {
                            if (failure instanceof BleConnectionError.Errored) {
                                // The Errored code is carried into a BluetoothFailure, so Failed
                                // states keep the numeric reason.
                                Integer code = ((BleConnectionError.Errored)failure).getCode();
                                ConnectionError errorType = new ConnectionError.BluetoothFailure(code);
                                state = new RowerConnection2.SessionState.Failed(errorType);
                            } else {
                                if (!(failure instanceof BleConnectionError.Unavailable)) {
                                    throw new NoWhenBranchMatchedException();
                                }

                                BleConnectionError.Unavailable.Reason gattError = ((BleConnectionError.Unavailable)failure).getReason();
                                // Only the GattUnavailable reason is mapped. Any other reason
                                // throws NoWhenBranchMatchedException, which ends the state stream
                                // with an error.
                                switch (gattError) {
                                    case GattUnavailable:
                                        ConnectionError errorType = ConnectionError.GattUnavailable.INSTANCE;
                                        state = new RowerConnection2.SessionState.Failed(errorType);
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            }
                        } else {
                            state = RowerConnection2.SessionState.Searching.INSTANCE;
                        }
                    } else {
                        state = RowerConnection2.SessionState.Idle.INSTANCE;
                    }
                }

                return state;
            }

            @Override
            public final Observable<RowerConnection2.SessionState> invoke() {
                // replay(1).refCount() shares one upstream subscription among all subscribers and
                // hands each late subscriber the latest state. When the last subscriber leaves,
                // the upstream is disposed.
                return RowerConnection.delegateOf(RowerConnection.this).getConnectionStates()
                    .map((Function<Either, RowerConnection2.SessionState>) either -> toSessionState(either))
                    .replay(1)
                    .refCount();
            }
        }
        this.connectionStatesLazy = LazyKt.lazy(new ConnectionStatesSource());
    }

    // Gives the lazy initializers access to the delegate.
    public static final DeviceStateStore delegateOf(RowerConnection connection) {
        return connection.delegate;
    }

    @Override
    public Observable<Option<HeartRate>> getHeartRate() {
        // Heart rate comes straight from the store, with no sharing or mapping added here.
        return this.delegate.getHeartRateData();
    }

    @Override
    public void close() {
        this.delegate.stopMonitoring();
    }

    @Override
    public Observable<RowerConnection2.SessionState> getConnectionStates() {
        Object value = this.connectionStatesLazy.getValue();
        // getValue triggers the one-time build on the first call; the null check guards the Kotlin
        // non-null return type.
        Intrinsics.checkNotNullExpressionValue(value, "<get-connectionStates>(...)");
        return (Observable) value;
    }

    @Override
    public void connect() {
        this.delegate.startMonitoring();
    }

    @Override
    public ValueHolder3 getDeviceId() {
        return this.deviceId;
    }

    @Override
    public Observable<SignalStrength> getSignalLevel() {
        // Reading this starts no polling by itself; interval begins ticking only when the returned
        // stream is subscribed.
        Object value = this.signalLevelLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-signalLevel>(...)");
        return (Observable) value;
    }

    @Override
    public DeviceName getDeviceName() {
        return this.deviceName;
    }
}
