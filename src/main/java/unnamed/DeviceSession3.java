package unnamed;

/**
 * Adapts a FakeErgometerConnection to the ergometer interfaces by forwarding each stream to a
 * delegate flow. Getter names and delegate flow names do not pair by meaning (getSettings returns
 * the alert flow), so check the element types before rewiring any of them.
 */
public final class DeviceSession3 implements ErgometerConnection, ErgDataProvider, ConnectionControl {

    public final ValueHolder3 deviceId;

    public final DeviceName deviceName;

    public final FakeErgometerConnection delegate;

    /**
     * Built once from SignalLevel.Unknown. This class holds no other source for signal level.
     */
    public final Observable2<pelsanor.connect.SignalLevel> signalLevel = Observable2.h0(pelsanor.connect.SignalLevel.Unknown);

    public final ValueHolder2 connectionStates = LazyKt.a(new ConnectionStateInitializer());

    public DeviceSession3(ValueHolder3 deviceId, DeviceName deviceName, FakeErgometerConnection delegate) {
        Intrinsics.g(deviceId, "deviceId");
        Intrinsics.g(deviceName, "deviceName");
        Intrinsics.g(delegate, "delegate");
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
    public Observable2<pelsanor.connect.SignalLevel> getSignalLevel() {
        return this.signalLevel;
    }

    /**
     * close and reconnect only forward to the delegate. This class keeps no connection state of
     * its own.
     */
    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public Observable2<SessionState> getConnectionStates() {
        Object value = this.connectionStates.getValue();
        Intrinsics.f(value, "<get-connectionStates>(...)");
        return (Observable2) value;
    }

    @Override
    public void reconnect() {
        this.delegate.startConnecting();
    }

    @Override
    public Observable2<Energy> getWorkoutStates() {
        return this.delegate.getPrimaryFlow();
    }

    @Override
    public Observable2<Distance2> getSettings() {
        return this.delegate.getAlertFlow();
    }

    @Override
    public Observable2<Option<Pace>> getMetrics() {
        return this.delegate.getSensorFlow();
    }

    @Override
    public Observable2<PulseCount> getTimeStates() {
        return ObservableExtensions.d(this.delegate.getEventFlow(), null, 1, null);
    }

    @Override
    public Observable2<Integer> getBatteryLevel() {
        return this.delegate.getCountFlow();
    }

    @Override
    public Observable2<Option<ElapsedTime>> getStrokeSamples() {
        return this.delegate.getSecondaryFlow();
    }

    @Override
    public Observable2<Option<BatteryLevel>> getRowSamples() {
        return this.delegate.getBatteryLevels();
    }

    @Override
    public Observable2<Power2> getDeviceInfo() {
        return this.delegate.getTertiaryFlow();
    }

    @Override
    public Observable2<StrokeRate> getHeartRate() {
        return this.delegate.getStatusFlow();
    }

    /**
     * Maps states one to one: Connecting to Searching, Connected to Ready, Disconnected to Idle. A
     * new ConnectionState constant reaches the default branch and throws, so extend this switch
     * along with the enum.
     */
    private static final SessionState mapToConnectionState(FakeErgometerConnection.ConnectionState it) {
        Intrinsics.g(it, "it");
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
                throw new NoWhenBranchException();
        }
        return result;
    }

    // region Initialization

    final class ConnectionStateInitializer extends Lambda<Observable2<SessionState>> implements Function0<Observable2<SessionState>> {

        public ConnectionStateInitializer() {
            super(0);
        }

        @Override
        public final Observable2<SessionState> invoke() {
            // Callers of getConnectionStates receive the value held by connectionStates, which
            // this chain produces from the delegate's own states.
            return delegate.getConnectionStates()
                    .j0(state -> mapToConnectionState(state))
                    .u0(1).f1();
        }

    }

    // endregion

}
