package unnamed;

public final class BleDeviceRecorder implements MessageSink {
    public final Database2<BleDeviceQueries> queries;

    public BleDeviceRecorder(Database2<BleDeviceQueries> bleDevicesQueries) {
        NullChecks.checkParameter(bleDevicesQueries, "bleDevicesQueries");
        queries = bleDevicesQueries;
    }

    @Override
    public void onMessage(BleAddress bleAddress, String deviceName) {
        NullChecks.checkParameter(bleAddress, "bleAddress");
        NullChecks.checkParameter(deviceName, "deviceName");
        // Each message queues one RecordBleDevice job against the queries, carrying the address
        // and name.
        Database2.Defaults.scheduleDirect(queries, null, new RecordBleDevice(bleAddress, deviceName), 1, null);
    }
}
