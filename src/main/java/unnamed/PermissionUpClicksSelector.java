/*
 * Stateless function that selects the up-click stream from a PermissionRequestView;
 * PermissionRequestPresenter passes it to whenAvailable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class PermissionUpClicksSelector extends Lambda<Observable<Unit>> implements Function1<PermissionRequestView, Observable<Unit>> {
    /**
     * Single shared instance; it holds no state, so one object serves every call.
     */
    public static final PermissionUpClicksSelector INSTANCE = new PermissionUpClicksSelector();

    public PermissionUpClicksSelector() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(PermissionRequestView permissionRequestView) {
        Intrinsics.checkNotNullParameter(permissionRequestView, "it");
        return permissionRequestView.getUpClicks();
    }
}
