/*
 * A one-argument Kotlin function that inserts one BLE device row, scheduled by BleDeviceRecorder
 * with the query object as its argument.
 */
package unnamed;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RecordBleDevice extends Lambda implements Function1 {
    public final BleAddress bleAddress;
    public final String deviceName;

    public RecordBleDevice(BleAddress bleAddress, String deviceName) {
        super(1);
        this.bleAddress = bleAddress;
        this.deviceName = deviceName;
    }

    public final void run(BleDeviceQueries queries) {
        Intrinsics.checkNotNullParameter(queries, "$this$scheduleDirect");
        String address = bleAddress.getAddress();
        String name = deviceName;
        // The row is stamped with the current time in the system default zone when the job runs,
        // not when it was created.
        ZonedDateTime time = ZonedDateTime.now();
        Intrinsics.checkNotNullExpressionValue(time, "now()");
        // Every device is stored with the fixed type "ergometer", whatever its name.
        queries.insertDevice(address, name, "ergometer", time);
    }

    @Override
    public Object invoke(Object o) {
        // The cast means invoke throws ClassCastException for any argument that is not a
        // BleDeviceQueries.
        run((BleDeviceQueries) o);
        return kotlin.Unit.INSTANCE;
    }
}
