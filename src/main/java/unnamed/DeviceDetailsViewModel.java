/*
 * Builds a live stream of a stored BLE device's details: the name from the database, plus
 * connection status, battery level and connect permission. deviceDetails combines the active
 * ergometer connection with the stored record and switches to a new inner stream on each change.
 * With no connection, resolveState emits Disconnected states driven by permission changes.
 * Otherwise it combines the connection's session states, battery and permission through
 * buildState. The stream is built lazily on the first getDeviceDetails call, and later calls get
 * the same Observable.
 */
package unnamed;

import com.squareup.sqldelight.runtime.rx.RxQuery;

import pelsanor.connect.settings.mydevices.details.navigation.DeviceDetails;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import io.reactivex.Observable;
import kotlin.Pair;
import arrow.core.Option;
import io.reactivex.functions.Function3;
import io.reactivex.rxkotlin.Observables;

/**
 * Provides the details of a Bluetooth device together with its connection status,
 * battery level and connect permission.
 */
public final class DeviceDetailsViewModel implements DeviceDetailsProvider {

     /**
      * Must be a TestDeviceId when the stream is built. Its value is cast to String and used as
      * the key for the database lookup.
      */
     public final ValueHolder3 deviceId;
     public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
     public final Database2<BleDeviceQueries> bleDevicesQueries;
     public final BluetoothPermissionStatusProvider bluetoothPermissionStatusProvider;

     public DeviceDetailsViewModel(final ValueHolder3 deviceId, final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, final Database2<BleDeviceQueries> bleDevicesQueries, final BluetoothPermissionStatusProvider bluetoothPermissionStatusProvider) {
        Intrinsics.checkNotNullParameter(deviceId,"deviceId");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager,"ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(bleDevicesQueries,"bleDevicesQueries");
        Intrinsics.checkNotNullParameter(bluetoothPermissionStatusProvider,"bluetoothPermissionStatusProvider");
        this.deviceId = deviceId;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.bleDevicesQueries = bleDevicesQueries;
        this.bluetoothPermissionStatusProvider = bluetoothPermissionStatusProvider;

        // getDeviceDetails returns what deviceDetailsLazy holds, and deviceDetails() is its producer.
        deviceDetailsLazy = LazyKt.lazy((Function0<Observable<DeviceDetails>>)()->deviceDetails());
    }

    /**
     * Kotlin Lazy: deviceDetails runs at most once, on the first getValue. Any exception it throws
     * therefore comes from getDeviceDetails, not from the constructor.
     */
    public final Lazy deviceDetailsLazy;
    /* ---------- DeviceDetailsProvider ---------- */

    @Override
    public Observable<DeviceDetails> getDeviceDetails() {
        return (Observable) deviceDetailsLazy.getValue();
    }

    public final Observable<DeviceDetails> deviceDetails() {
        Observable details;
        // Only TestDeviceId ids are handled. Any other kind throws when the stream is first
        // requested.
        if (!(deviceId instanceof TestDeviceId)) {
            throw new IllegalStateException("Non BleDeviceIds are not supported".toString());
        } else {
            // combineLatest waits until both sources have emitted once, then pairs the latest
            // connection Option with the latest device record. switchMap drops the previous inner
            // stream each time either source changes. The query observable is deferred on the io
            // scheduler, and mapToOne maps each query result to a single record.
            details = Observables.INSTANCE.combineLatest(ergometerConnectionManager.getActiveConnectionObservable(),bleDevicesQueries.defer(io.reactivex.schedulers.Schedulers.io(),(Function1<BleDeviceQueries, Observable<DeviceNameType>>)(queries)->RxQuery.mapToOne(RxQuery.toObservable(queries.deviceDetailsForId((String) deviceId.getValue()))))).switchMap((option)->connectWithOption((Pair)option));
            Intrinsics.checkNotNullExpressionValue(details,"private fun deviceDetail\u2026ails)\n            }\n    }");
        }

        return (Observable<DeviceDetails>)details;
    }

    private Observable<DeviceDetails> connectWithOption(final Pair pair) {
        // An empty Option means no active connection and becomes null for resolveState.
        final Option connectionOption = (Option) pair.getFirst();
        final DeviceNameType details = (DeviceNameType) pair.getSecond();
        return resolveState((ErgometerConnection) connectionOption.orNull(), details);
    }

     public final Observable<DeviceDetails> resolveState(final ErgometerConnection connection, final DeviceNameType details) {
        if ( connection == null ) {
            // Without a connection there is no battery reading, so each permission change yields a
            // Disconnected state with a null battery level.
            Observable details1 = bluetoothPermissionStatusProvider.getPermissionToConnectChanges().map((hasPermissionToConnect)-> new DeviceDetails(details.getDeviceName(), null, DeviceDetails.ConnectionStatus.Disconnected, (Boolean) hasPermissionToConnect ));
            Intrinsics.checkNotNullExpressionValue(details1,"bluetoothPermissionStatu\u2026      )\n                }");
            return details1;
        } else {
            Observables combiner = Observables.INSTANCE;
            // Emits only after all three sources have emitted at least once. After that, each new
            // session state, battery Option or permission value rebuilds the details through
            // buildState.
            Observable details2 = Observable.combineLatest(connection.getConnectionStates(),connection.getBatteryLevel(),bluetoothPermissionStatusProvider.getPermissionToConnectChanges(), new Function3() {
                @Override
                public final Object apply(Object t1, Object t2, Object t3) {
                    boolean hasPermissionToConnect = (Boolean) t3;
                    Option batteryLevel = (Option) t2;
                    RowerConnection2.SessionState sessionState = (RowerConnection2.SessionState) t1;
                    // An empty battery Option is passed on as null.
                    return buildState(sessionState, (BatteryLevel) batteryLevel.orNull(), hasPermissionToConnect, details);
                }
            });
            Intrinsics.checkNotNullExpressionValue(details2,"Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
            return details2;
        }
    }

     /**
      * Maps the four session states one to one, and any other subtype throws
      * NoWhenBranchMatchedException. The name always comes from the stored record, not from the
      * connection.
      */
     public final DeviceDetails buildState(final RowerConnection2.SessionState state, final BatteryLevel batteryLevel, final boolean hasPermissionToConnect, final DeviceNameType details) {
        String name = details.getDeviceName();
        DeviceDetails.ConnectionStatus status;
        if (state instanceof RowerConnection2.SessionState.Idle) {
            status = DeviceDetails.ConnectionStatus.Disconnected;
        } else if (state instanceof RowerConnection2.SessionState.Searching) {
            status = DeviceDetails.ConnectionStatus.Connecting;
        } else if (state instanceof RowerConnection2.SessionState.Ready) {
            status = DeviceDetails.ConnectionStatus.Connected;
        } else {
            if (!(state instanceof RowerConnection2.SessionState.Failed)) {
                throw new NoWhenBranchMatchedException();
            }
            status = DeviceDetails.ConnectionStatus.ConnectionFailed;
        }

        return new DeviceDetails(name, batteryLevel, status, hasPermissionToConnect);
    }
}
