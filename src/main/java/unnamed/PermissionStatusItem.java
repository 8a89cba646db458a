package unnamed;

import android.view.ViewGroup;

/**
 * Presenter that relays every status emitted by the permission provider to the listener while
 * attached.
 */
public final class PermissionStatusItem extends BasePresenter<Object> implements SceneViewFactory2 {
    public final PermissionSource permissionStatusProvider;
    public final PermissionStatusListener listener;

    public interface PermissionStatusListener {
        void onStatusChanged(PermissionSource.PermissionStatus status);
    }

    /**
     * Both collaborators are final and set once here; nothing replaces them later.
     */
    public PermissionStatusItem(PermissionSource permissionStatusProvider, PermissionStatusListener listener) {
        super(null);
        yz2.g(permissionStatusProvider, "permissionStatusProvider");
        yz2.g(listener, "listener");
        this.permissionStatusProvider = permissionStatusProvider;
        this.listener = listener;
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> viewAdapter, ViewGroup viewGroup) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, viewAdapter, viewGroup);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        pd0 compositeDisposable = getDisposables();
        // A new subscription is made on each attach; its handle goes to lb1.a with
        // getDisposables() and is not kept in a field.
        db1 f = this.permissionStatusProvider.observePermission().p0(v8.a()).G0(status -> forwardStatus(this, status));
        yz2.f(f, "permissionStatusProvider\u2026ved(status)\n            }");
        lb1.a(compositeDisposable, f);
    }

    @Override
    public ViewHolder2 createViewHolder(ViewGroup parent) {
        yz2.g(parent, "parent");
        return new PermissionStatusViewHolder(ViewInflaterKt.inflate(parent, LayoutResources.permissionStatus, false, 2, null));
    }

    @Override
    public boolean matches(ViewPresenter<?> viewAdapter) {
        return SceneViewFactory2.SceneHelpers.matches(this, viewAdapter);
    }

    /**
     * Static target of the onAttach lambda; this$0 is the item whose listener receives each
     * status, one call per emission.
     */
    public static final void forwardStatus(PermissionStatusItem this$0, PermissionSource.PermissionStatus status) {
        yz2.g(this$0, "this$0");
        PermissionStatusListener permissionStatusListener = this$0.listener;
        yz2.f(status, "status");
        permissionStatusListener.onStatusChanged(status);
    }
}
