package unnamed;

/**
 * Stateless selector shared through INSTANCE; it reads the permission request clicks from the
 * given view.
 */
public final class PermissionRequestSelector extends Lambda<Observable<VoidResult>> implements Function1<PermissionRequestView, Observable<VoidResult>> {
    public static final PermissionRequestSelector INSTANCE = new PermissionRequestSelector();

    public PermissionRequestSelector() {
        super(1);
    }

    @Override
    public final Observable<VoidResult> invoke(PermissionRequestView permissionRequestView) {
        Intrinsics.checkNotNullParameter(permissionRequestView, "it");
        return permissionRequestView.getPermissionRequests();
    }
}
