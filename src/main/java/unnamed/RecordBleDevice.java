package unnamed;

import j$.time.ZonedDateTime;

public final class RecordBleDevice extends BaseLambda implements SingleArgFunction {
    public final BleAddress bleAddress;
    public final String deviceName;

    public RecordBleDevice(BleAddress bleAddress, String deviceName) {
        super(1);
        this.bleAddress = bleAddress;
        this.deviceName = deviceName;
    }

    public final void run(BleDeviceQueries queries) {
        NullChecks.checkParameter(queries, "$this$scheduleDirect");
        String address = bleAddress.getValue();
        String name = deviceName;
        // The timestamp is taken when the job runs, not when the message arrived.
        ZonedDateTime time = ZonedDateTime.now();
        NullChecks.checkExpression(time, "now()");
        // Every device is stored with the fixed type "ergometer".
        queries.insert(address, name, "ergometer", time);
    }

    @Override
    public Object invoke(Object o) {
        run((BleDeviceQueries) o);
        return UnitValue.INSTANCE;
    }
}
