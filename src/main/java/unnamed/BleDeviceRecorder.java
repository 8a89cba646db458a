/*
 * Handles each address-and-name message by passing the RxJava io scheduler and a RecordBleDevice
 * job to scheduleDirect on the BLE device query wrapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BleDeviceRecorder implements MessageSink {
    public final Database2<BleDeviceQueries> queries;

    public BleDeviceRecorder(Database2<BleDeviceQueries> bleDevicesQueries) {
        Intrinsics.checkNotNullParameter(bleDevicesQueries, "bleDevicesQueries");
        queries = bleDevicesQueries;
    }

    @Override
    public void onMessage(BleAddress bleAddress, String deviceName) {
        Intrinsics.checkNotNullParameter(bleAddress, "bleAddress");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        // Returns at once, because the database insert happens inside RecordBleDevice.run when
        // that job is invoked.
        queries.scheduleDirect(io.reactivex.schedulers.Schedulers.io(), new RecordBleDevice(bleAddress, deviceName));
    }
}
