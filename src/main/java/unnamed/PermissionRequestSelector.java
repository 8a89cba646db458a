/*
 * Stateless function that selects the permission-request event stream from a
 * PermissionRequestView; PermissionRequestPresenter passes it to whenAvailable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class PermissionRequestSelector extends Lambda<Observable<Unit>> implements Function1<PermissionRequestView, Observable<Unit>> {
    /**
     * Single shared instance; it holds no state, so one object serves every call.
     */
    public static final PermissionRequestSelector INSTANCE = new PermissionRequestSelector();

    public PermissionRequestSelector() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(PermissionRequestView permissionRequestView) {
        Intrinsics.checkNotNullParameter(permissionRequestView, "it");
        return permissionRequestView.getPermissionRequests();
    }
}
