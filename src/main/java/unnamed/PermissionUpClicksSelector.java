package unnamed;

/**
 * Stateless selector shared through INSTANCE; it reads the up clicks from the given permission
 * request view.
 */
public final class PermissionUpClicksSelector extends Lambda<Observable<VoidResult>> implements Function1<PermissionRequestView, Observable<VoidResult>> {
    public static final PermissionUpClicksSelector INSTANCE = new PermissionUpClicksSelector();

    public PermissionUpClicksSelector() {
        super(1);
    }

    @Override
    public final Observable<VoidResult> invoke(PermissionRequestView permissionRequestView) {
        Intrinsics.checkNotNullParameter(permissionRequestView, "it");
        return permissionRequestView.getUpClicks();
    }
}
