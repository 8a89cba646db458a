/*
 * Presenter for the permission-rationale screen that forwards two kinds of events to its
 * PermissionActions listener. On start it subscribes to the view's open-settings clicks, reached
 * through whenAvailable with OpenSettingsClicksSelector, and calls onOpenSettings for each click.
 * It also watches the permission status provider, keeps only Granted statuses, and delivers them
 * on the Android main thread to onPermissionStatus. Both subscriptions join the presenter's
 * composite disposables.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class PermissionRationalePresenter extends BasePresenter<PermissionRationaleView> {

    public final PermissionStatusProvider permissionStatusProvider;

    public final PermissionRationalePresenter.PermissionActions listener;

    /**
     * Static bridges called by the lambdas in onStart; this$0 is the presenter they act on.
     */
    public static final void onSettingsClicked(PermissionRationalePresenter this$0, Unit it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onOpenSettings();
    }

    /**
     * Filter predicate that is true only for Granted, so other statuses never reach the listener.
     */
    public static final boolean isGranted(PermissionStatusProvider.Status it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it == PermissionStatusProvider.Status.Granted;
    }

    public static final void handlePermissionStatus(PermissionRationalePresenter this$0, PermissionStatusProvider.Status it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PermissionRationalePresenter.PermissionActions actions = this$0.listener;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        actions.onPermissionStatus(it);
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable disposables = this.getDisposables();
        // One onOpenSettings call per click the view emits.
        Disposable subscription = this.whenAvailable(this.getView(), OpenSettingsClicksSelector.INSTANCE).subscribe(it -> onSettingsClicked(this, it));
        Intrinsics.checkNotNullExpressionValue(subscription, "view\n            .whenAv\u2026onOpenSettingsClicked() }");
        DisposableKt.plusAssign(disposables, subscription);
        disposables = this.getDisposables();
        // observeOn sits after the filter, so onPermissionStatus always runs on the Android main
        // thread.
        subscription = this.permissionStatusProvider.observeStatus().filter(it -> isGranted(it)).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> handlePermissionStatus(this, it));
        Intrinsics.checkNotNullExpressionValue(subscription, "permissionStatusProvider\u2026.onPermissionStatus(it) }");
        DisposableKt.plusAssign(disposables, subscription);
    }

    public PermissionRationalePresenter(PermissionStatusProvider permissionStatusProvider, PermissionRationalePresenter.PermissionActions listener) {
        super(null);
        Intrinsics.checkNotNullParameter(permissionStatusProvider, "permissionStatusProvider");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.permissionStatusProvider = permissionStatusProvider;
        this.listener = listener;
    }

    /**
     * Callbacks the presenter drives; the caller supplies them through the constructor.
     */
    public interface PermissionActions {
        void onOpenSettings();

        void onPermissionStatus(PermissionStatusProvider.Status status);
    }
}
