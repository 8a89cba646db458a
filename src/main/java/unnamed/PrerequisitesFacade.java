package unnamed;

import io.reactivex.Single;

/**
 * What the prerequisites flow needs before a Bluetooth device can be searched for: the Bluetooth
 * permissions (asked for through observeState, watched through observeStatus), whether they are
 * granted and the adapter is on, and a way to switch the adapter on.
 */
public interface PrerequisitesFacade extends PermissionRepository, PermissionStatusProvider {
    Single<PermissionStatus> getReadiness();

    void enableBluetooth();
}
