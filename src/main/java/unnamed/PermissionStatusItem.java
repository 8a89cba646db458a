/*
 * List presenter item that inflates R.layout.view_logging_in and relays permission status updates
 * to a listener. On onStart it subscribes to permissionStatusProvider.observePermission() and
 * moves delivery onto the Android main thread. It then adds the subscription to the presenter's
 * CompositeDisposable. Each emitted status goes through forwardStatus to listener.onStatusChanged.
 * createHolder and matches defer to SceneViewFactory2.SceneHelpers, while createViewHolder builds
 * a PermissionStatusViewHolder itself.
 */
package unnamed;

import android.view.ViewGroup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class PermissionStatusItem extends BasePresenter<SceneState> implements SceneViewFactory2 {
    public final PermissionSource permissionStatusProvider;
    public final PermissionStatusListener listener;

    public interface PermissionStatusListener {
        void onStatusChanged(PermissionSource.PermissionStatus status);
    }

    public PermissionStatusItem(PermissionSource permissionStatusProvider, PermissionStatusListener listener) {
        super(null);
        // Both checks fail at construction for a null argument, so later calls use the fields
        // without null checks.
        Intrinsics.checkNotNullParameter(permissionStatusProvider, "permissionStatusProvider");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.permissionStatusProvider = permissionStatusProvider;
        this.listener = listener;
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> viewAdapter, ViewGroup viewGroup) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, viewAdapter, viewGroup);
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable compositeDisposable = getDisposables();
        // A new subscription is made on each attach; its handle goes to DisposableKt.plusAssign with
        // getDisposables() and is not kept in a field.
        Disposable f = this.permissionStatusProvider.observePermission().observeOn(AndroidSchedulers.mainThread()).subscribe(status -> forwardStatus(this, status));
        Intrinsics.checkNotNullExpressionValue(f, "permissionStatusProvider\u2026ved(status)\n            }");
        // Disposing or clearing the composite from getDisposables() ends this subscription, so the
        // listener stops receiving statuses.
        DisposableKt.plusAssign(compositeDisposable, f);
    }

    @Override
    public ViewHolder2 createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent must be non-null. The inflated view is passed false, so it is not attached to
        // the parent here.
        return new PermissionStatusViewHolder(ViewInflaterKt.inflateView(parent, R.layout.view_logging_in, false));
    }

    @Override
    public boolean matches(ViewPresenter<?> viewAdapter) {
        return SceneViewFactory2.SceneHelpers.matches(this, viewAdapter);
    }

    /**
     * Static target of the subscription lambda. this$0 is the item whose listener receives the
     * status, and a null status fails the check before reaching the listener.
     */
    public static final void forwardStatus(PermissionStatusItem this$0, PermissionSource.PermissionStatus status) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PermissionStatusListener permissionStatusListener = this$0.listener;
        Intrinsics.checkNotNullExpressionValue(status, "status");
        permissionStatusListener.onStatusChanged(status);
    }
}
