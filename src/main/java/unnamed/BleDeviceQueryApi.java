/*
 * Declares the reads and writes of the stored Bluetooth LE devices, each looked up or deleted by
 * its ble_address; as a Transacter, an implementation can also run several of these calls inside
 * one transaction.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import java.time.ZonedDateTime;
import kotlin.jvm.functions.Function2;

/**
 * Queries on the ble_devices table (BleDevices.sq).
 */
public interface BleDeviceQueryApi extends Transacter {
    Query<SelectAllBleDevices> getAllBleDevices();

    Query<DeviceNameType> deviceDetailsForId(String ble_address);

    <T> Query<T> knownDevices(Function2<? super String, ? super String, ? extends T> mapper);

    void insertDevice(String ble_address, String device_name, String type, ZonedDateTime date_epoch_milliseconds);

    void deleteDevice(String ble_address);
}
