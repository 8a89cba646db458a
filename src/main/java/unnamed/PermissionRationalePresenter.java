package unnamed;

/**
 * Forwards settings clicks from the view and permission statuses from the provider to the
 * listener.
 */
public final class PermissionRationalePresenter extends ItemDelegate<PermissionRationaleView> {

    public final PermissionStatusProvider permissionStatusProvider;

    public final PermissionRationalePresenter.PermissionActions listener;

    public static final void onSettingsClicked(PermissionRationalePresenter this$0, Unit it) {
        Intrinsics.g(this$0, "this$0");
        this$0.listener.onOpenSettings();
    }

    public static final boolean isGranted(PermissionStatusProvider.Status it) {
        Intrinsics.g(it, "it");
        // Predicate for the status stream that lets only Granted through.
        return it == PermissionStatusProvider.Status.Granted;
    }

    public static final void handlePermissionStatus(PermissionRationalePresenter this$0, PermissionStatusProvider.Status it) {
        Intrinsics.g(this$0, "this$0");
        PermissionRationalePresenter.PermissionActions actions = this$0.listener;
        Intrinsics.f(it, "it");
        actions.onPermissionStatus(it);
    }

    @Override
    public void attach() {
        super.attach();
        CompositeDisposable disposables = this.getDisposables();
        // Clicks are taken from the view through whenAvailable, and each click asks the listener
        // to open settings.
        ClickObservable subscription = this.whenAvailable(this.getView(), OpenSettingsClicksSelector.INSTANCE).G0(it -> onSettingsClicked(this, it));
        Intrinsics.f(subscription, "view\n            .whenAv\u2026onOpenSettingsClicked() }");
        // Both subscriptions go into the same disposables, so they end together.
        Disposables.plusAssign(disposables, subscription);
        disposables = this.getDisposables();
        // The status stream passes through isGranted and is moved onto the main scheduler before
        // the listener is called.
        subscription = this.permissionStatusProvider.observeStatus().O(it -> isGranted(it)).p0(MainScheduler.mainThread()).G0(it -> handlePermissionStatus(this, it));
        Intrinsics.f(subscription, "permissionStatusProvider\u2026.onPermissionStatus(it) }");
        Disposables.plusAssign(disposables, subscription);
    }

    public PermissionRationalePresenter(PermissionStatusProvider permissionStatusProvider, PermissionRationalePresenter.PermissionActions listener) {
        super(null);
        Intrinsics.g(permissionStatusProvider, "permissionStatusProvider");
        Intrinsics.g(listener, "listener");
        this.permissionStatusProvider = permissionStatusProvider;
        this.listener = listener;
    }

    public interface PermissionActions {
        void onOpenSettings();

        void onPermissionStatus(PermissionStatusProvider.Status status);
    }
}
