package unnamed;

import io.reactivex.Observable;

/**
 * Whether the app may connect to Bluetooth devices, emitted again on each change.
 */
public interface BluetoothPermissionStatusProvider {
    Observable<Boolean> getPermissionToConnectChanges();
}
