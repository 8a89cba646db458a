/*
 * Combines a permission status (t1) and a Bluetooth state (t2) into one PermissionStatus, in the
 * shape Observable.combineLatest expects as its combining function. The permission maps one-to-one
 * onto Granted or NotGranted, and the Bluetooth flag is true only for the On state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.functions.BiFunction;

public final class BluetoothStatusCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        // Argument order matters: t1 must be the permission value and t2 the Bluetooth state, or
        // these casts fail.
        BluetoothStateObserver.BluetoothStatus status = (BluetoothStateObserver.BluetoothStatus) t2;
        PermissionChecker.Status2 permissionStatus = (PermissionChecker.Status2) t1;
        PermissionStatusProvider.Status accessStatus;

        switch (permissionStatus) {
            case NotGranted:
                accessStatus = PermissionStatusProvider.Status.NotGranted;
                break;
            case Granted:
                accessStatus = PermissionStatusProvider.Status.Granted;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        boolean isOn = status == BluetoothStateObserver.BluetoothStatus.On;
        return (R) new PermissionStatus(accessStatus, isOn);
    }
}
