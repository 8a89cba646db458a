package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.UUID;

/**
 * The characteristics of a connected Bluetooth LE device, addressed by service and characteristic
 * UUID: whether one exists, one read of its value, and its notifications once the given descriptor
 * enables them.
 */
public interface BleCharacteristicSource {
    boolean hasCharacteristic(UUID serviceUUID, UUID characteristicUUID);

    Single<byte[]> observeCharacteristic(UUID serviceUUID, UUID characteristicUUID);

    Observable<byte[]> subscribe(UUID serviceUUID, UUID characteristicUUID, UUID descriptorUUID);
}
