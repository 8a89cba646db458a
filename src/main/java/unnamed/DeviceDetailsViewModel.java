package unnamed;

import pelsanor.connect.settings.mydevices.details.navigation.DeviceDetails;

/**
 * Provides the details of a Bluetooth device together with its connection status,
 * battery level and connect permission.
 */
public final class DeviceDetailsViewModel implements DeviceDetailsProvider {

     public final ValueHolder3 deviceId;
     public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
     public final Database2<BleDevicesQueries> bleDevicesQueries;
     public final BluetoothPermissionStatusProvider bluetoothPermissionStatusProvider;

     public DeviceDetailsViewModel(final ValueHolder3 deviceId, final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, final Database2<BleDevicesQueries> bleDevicesQueries, final BluetoothPermissionStatusProvider bluetoothPermissionStatusProvider) {
        NullChecks.requireParam(deviceId,"deviceId");
        NullChecks.requireParam(ergometerConnectionManager,"ergometerConnectionManager");
        NullChecks.requireParam(bleDevicesQueries,"bleDevicesQueries");
        NullChecks.requireParam(bluetoothPermissionStatusProvider,"bluetoothPermissionStatusProvider");
        this.deviceId = deviceId;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.bleDevicesQueries = bleDevicesQueries;
        this.bluetoothPermissionStatusProvider = bluetoothPermissionStatusProvider;

        // getState returns what deviceDetailsLazy holds, and deviceDetails() is its producer.
        deviceDetailsLazy = Lazies.lazyOf((Producer<Observable2<DeviceDetails>>)()->deviceDetails());
    }

    public final ValueHolder2 deviceDetailsLazy;
    /* ---------- DeviceDetailsProvider ---------- */

    @Override
    public Observable2<DeviceDetails> getState() {
        return (Observable2) deviceDetailsLazy.getValue();
    }

    /**
     * Only BleDeviceId is supported; any other id throws IllegalStateException. The stream pairs
     * the active connection with the stored record for the device address. switchMap drops the
     * previous inner stream whenever either side changes.
     */
    public final Observable2<DeviceDetails> deviceDetails() {
        Observable2 details;
        if (!(deviceId instanceof BleDeviceId)) {
            throw new IllegalStateException("Non BleDeviceIds are not supported".toString());
        } else {
            details = ObservableCombiner.INSTANCE.combineLatest(ergometerConnectionManager.getActiveConnectionObservable(),Database2.Defaults.query(bleDevicesQueries,null,(Mapper<BleDevicesQueries, Observable2<BleDeviceRecord>>)(queries)->QueryExtensionsKt.mapToOne(QueryExtensionsKt.asObservable(queries.selectById(((BleDeviceId)deviceId).getAddress().getValue()),null,1,null)),1,null)).switchMap((option)->connectWithOption((Pair2)option));
            NullChecks.requireValue(details,"private fun deviceDetail\u2026ails)\n            }\n    }");
        }

        return (Observable2<DeviceDetails>)details;
    }

    /**
     * first is the optional active connection and second is the device record.
     */
    private Observable2<DeviceDetails> connectWithOption(final Pair2 pair) {
        final OptionalValue connectionOption = (OptionalValue) pair.getFirst();
        final BleDeviceRecord details = (BleDeviceRecord) pair.getSecond();
        return resolveState((ErgometerConnection) connectionOption.orNull(), details);
    }

     /**
      * With no active connection, the state is always Disconnected with no battery level and
      * updates only on permission changes. Otherwise it updates on any change of session state,
      * battery level or permission.
      */
     public final Observable2<DeviceDetails> resolveState(final ErgometerConnection connection, final BleDeviceRecord details) {
        if ( connection == null ) {
            Observable2 details1 = bluetoothPermissionStatusProvider.getPermissionToConnectChanges().map((hasPermissionToConnect)-> new DeviceDetails(details.getName(), null, DeviceDetails.ConnectionStatus.Disconnected, (Boolean) hasPermissionToConnect ));
            NullChecks.requireValue(details1,"bluetoothPermissionStatu\u2026      )\n                }");
            return details1;
        } else {
            ObservableCombiner combiner = ObservableCombiner.INSTANCE;
            Observable2 details2 = Observable2.combineLatest(connection.getSessionStates(),connection.getBatteryLevel(),bluetoothPermissionStatusProvider.getPermissionToConnectChanges(), new Combiner3() {
                @Override
                public final Object apply(Object t1, Object t2, Object t3) {
                    boolean hasPermissionToConnect = (Boolean) t3;
                    OptionalValue batteryLevel = (OptionalValue) t2;
                    ErgometerLink.SessionState sessionState = (ErgometerLink.SessionState) t1;
                    // A missing battery level is passed on as null.
                    return buildState(sessionState, (BatteryLevel) batteryLevel.orNull(), hasPermissionToConnect, details);
                }
            });
            NullChecks.requireResult(details2,"Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
            return details2;
        }
    }

     /**
      * Maps the four session states one to one, and any other subtype throws
      * NoWhenBranchException. The name always comes from the stored record, not from the
      * connection.
      */
     public final DeviceDetails buildState(final ErgometerLink.SessionState state, final BatteryLevel batteryLevel, final boolean hasPermissionToConnect, final BleDeviceRecord details) {
        String name = details.getName();
        DeviceDetails.ConnectionStatus status;
        if (state instanceof ErgometerLink.SessionState.Disconnected) {
            status = DeviceDetails.ConnectionStatus.Disconnected;
        } else if (state instanceof ErgometerLink.SessionState.Connecting) {
            status = DeviceDetails.ConnectionStatus.Connecting;
        } else if (state instanceof ErgometerLink.SessionState.Connected) {
            status = DeviceDetails.ConnectionStatus.Connected;
        } else {
            if (!(state instanceof ErgometerLink.SessionState.ConnectionFailed)) {
                throw new NoWhenBranchException();
            }
            status = DeviceDetails.ConnectionStatus.ConnectionFailed;
        }

        return new DeviceDetails(name, batteryLevel, status, hasPermissionToConnect);
    }
}
