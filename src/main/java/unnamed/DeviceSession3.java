/*
 * Wraps a FakeErgometerConnection so it can be used as an ErgometerConnection, ErgDataProvider and
 * ConnectionControl at once. connect and close call the delegate's startConnecting and disconnect.
 * Every data method except pulseCount returns a delegate Observable as is, and pulseCount adapts a
 * coroutine flow into an Observable. Connection state is the only derived stream: the delegate's
 * states are mapped to SessionState on first request, and that one shared Observable is handed out
 * afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import io.reactivex.Observable;
import arrow.core.Option;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;

/**
 * Adapts a FakeErgometerConnection to the ergometer interfaces by forwarding each stream to a
 * delegate flow. Getter names and delegate flow names do not pair by meaning (distance returns
 * the alert flow), so check the element types before rewiring any of them.
 */
public final class DeviceSession3 implements ErgometerConnection, ErgDataProvider, ConnectionControl {

    public final ValueHolder3 deviceId;

    public final DeviceName deviceName;

    public final FakeErgometerConnection delegate;

    /**
     * Built once from SignalStrength.Unknown. This class holds no other source for signal level.
     */
    public final Observable<pelsanor.connect.SignalStrength> signalLevel = Observable.just(pelsanor.connect.SignalStrength.Unknown);

    /**
     * Built on the first getConnectionStates call and then kept, so every caller shares one mapped
     * and replayed stream instead of each building its own map chain.
     */
    public final Lazy connectionStates = LazyKt.lazy(new ConnectionStateInitializer());

    public DeviceSession3(ValueHolder3 deviceId, DeviceName deviceName, FakeErgometerConnection delegate) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.delegate = delegate;
    }

    @Override
    public ValueHolder3 getDeviceId() {
        return this.deviceId;
    }

    @Override
    public DeviceName getDeviceName() {
        return this.deviceName;
    }

    @Override
    public Observable<pelsanor.connect.SignalStrength> getSignalLevel() {
        return this.signalLevel;
    }

    @Override
    public void close() {
        this.delegate.disconnect();
    }

    @Override
    public Observable<SessionState> getConnectionStates() {
        // Kotlin's default lazy mode is synchronized, so the initializer runs once even when the
        // first calls race; the cast is unchecked because the Lazy field is raw.
        Object value = this.connectionStates.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-connectionStates>(...)");
        return (Observable) value;
    }

    @Override
    public void connect() {
        this.delegate.startConnecting();
    }

    @Override
    public Observable<Energy2> energy() {
        return this.delegate.getPrimaryFlow();
    }

    @Override
    public Observable<Distance> distance() {
        return this.delegate.getAlertFlow();
    }

    @Override
    public Observable<Option<Pace>> pace() {
        return this.delegate.getSensorFlow();
    }

    @Override
    public Observable<PulseCount> pulseCount() {
        // The delegate's event source is a coroutine flow, so asObservable adapts it to RxJava;
        // passing EmptyCoroutineContext adds no extra context elements to the collection.
        return RxConvertKt.asObservable(this.delegate.getEventFlowPublic(), EmptyCoroutineContext.INSTANCE);
    }

    @Override
    public Observable<Integer> intensity() {
        return this.delegate.getCountFlow();
    }

    @Override
    public Observable<Option<HeartRate>> getHeartRate() {
        return this.delegate.getSecondaryFlow();
    }

    @Override
    public Observable<Option<BatteryLevel>> getBatteryLevel() {
        return this.delegate.getBatteryLevels();
    }

    @Override
    public Observable<Power> power() {
        return this.delegate.getTertiaryFlow();
    }

    @Override
    public Observable<StrokeRate> strokeRate() {
        return this.delegate.getStatusFlow();
    }

    /**
     * Maps the delegate's three states one to one: Connecting becomes Searching, Connected becomes
     * Ready and Disconnected becomes Idle. The default branch throws only for an enum constant
     * with no case here, so a state added to the delegate needs a matching case.
     */
    private static final SessionState mapToConnectionState(FakeErgometerConnection.ConnectionState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SessionState result;
        switch(it){
            case Connecting:
                result = SessionState.Searching.INSTANCE;
                break;
            case Connected:
                result = SessionState.Ready.INSTANCE;
                break;
            case Disconnected:
                result = SessionState.Idle.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    // region Initialization

    final class ConnectionStateInitializer extends Lambda<Observable<SessionState>> implements Function0<Observable<SessionState>> {

        public ConnectionStateInitializer() {
            super(0);
        }

        @Override
        public final Observable<SessionState> invoke() {
            // replay(1).refCount() subscribes upstream once for the first subscriber and drops
            // that subscription when the last one leaves. While at least one subscriber stays, a
            // later subscriber gets the latest state at once: a screen that subscribes after
            // Connected still sees Ready immediately.
            return delegate.getConnectionStates()
                    .map(state -> mapToConnectionState(state))
                    .replay(1).refCount();
        }

    }

    // endregion

}
