/*
 * Joins a Bluetooth permission checker and a Bluetooth state observer behind the prerequisites
 * facade. The permission streams are re-emitted in the facade's own enums. getReadiness pairs the
 * latest permission with the latest adapter state and keeps only the first pair. enableBluetooth
 * goes straight to the system adapter.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.Single;

public final class BluetoothStatusRepository implements PrerequisitesFacade {

    public final Context context;
    public final BluetoothStateObserver bluetoothStatusProvider;
    public final PermissionChecker bluetoothPermissionManager;

    public BluetoothStatusRepository(Context context, BluetoothStateObserver bluetoothStatusProvider, PermissionChecker bluetoothPermissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bluetoothStatusProvider, "bluetoothStatusProvider");
        Intrinsics.checkNotNullParameter(bluetoothPermissionManager, "bluetoothPermissionManager");
        this.context = context;
        this.bluetoothStatusProvider = bluetoothStatusProvider;
        this.bluetoothPermissionManager = bluetoothPermissionManager;
    }

    /**
     * Maps the checker's two-valued status onto the provider's Status with the same meaning; any
     * other value throws NoWhenBranchMatchedException.
     */
    public static final PermissionStatusProvider.Status mapPermissionStatus$lambda$0(PermissionChecker.Status2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PermissionStatusProvider.Status result;
        switch (it) {
            case NotGranted:
                result = PermissionStatusProvider.Status.NotGranted;
                break;
            case Granted:
                result = PermissionStatusProvider.Status.Granted;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * Same mapping as above but into PermissionState, where NotGranted becomes Denied.
     */
    public static final PermissionRepository.PermissionState mapToAccessStatus$lambda$0(PermissionChecker.Status2 permissionStatus) {
        Intrinsics.checkNotNullParameter(permissionStatus, "permissionStatus");
        PermissionRepository.PermissionState result;
        switch (permissionStatus) {
            case NotGranted:
                result = PermissionRepository.PermissionState.Denied;
                break;
            case Granted:
                result = PermissionRepository.PermissionState.Granted;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    @Override
    public Observable<PermissionStatusProvider.Status> observeStatus() {
        Observable observable = bluetoothPermissionManager.observeStatus().map(status -> mapPermissionStatus$lambda$0(status)
        );
        Intrinsics.checkNotNullExpressionValue(observable, "bluetoothPermissionManag\u2026          }\n            }");
        return observable;
    }

    @Override
    public Single<PermissionStatus> getReadiness() {
        Observables scheduler = Observables.INSTANCE;
        // combineLatest emits only after both the permission stream and the Bluetooth stream have
        // emitted at least once. BluetoothStatusCombiner casts its first argument as the
        // permission value, which matches this argument order.
        Observable observable = Observable.combineLatest(observePermission(), bluetoothStatusProvider.getStatus(), new BluetoothStatusCombiner<>());
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");

        // Result: The first element of the stream
        Single single = observable.firstOrError();
        // firstOrError above keeps only the first combined pair and disposes the sources
        // afterwards. If the combined stream completes without emitting, the Single fails with
        // NoSuchElementException.
        Intrinsics.checkNotNullExpressionValue(single, "Observables\n            \u2026          .firstOrError()");
        return single;
    }

    @Override
    public Observable<PermissionRepository.PermissionState> observeState() {
        // Unlike observeStatus, this reads the checker's requestPermissions stream rather than its
        // observeStatus stream.
        Observable observable = bluetoothPermissionManager.requestPermissions().map(status -> mapToAccessStatus$lambda$0(status));
        Intrinsics.checkNotNullExpressionValue(observable, "bluetoothPermissionManag\u2026          }\n            }");
        return observable;
    }

    @Override
    public void enableBluetooth() {
        // getAdapter returns null on a device without Bluetooth hardware, and the enable request
        // is skipped there.
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        if (adapter != null) {
            adapter.enable();
        }
    }

    /**
     * Raw permission stream, used as the first input of getReadiness.
     */
    public final Observable<PermissionChecker.Status2> observePermission() {
        return bluetoothPermissionManager.observeStatus();
    }

}
