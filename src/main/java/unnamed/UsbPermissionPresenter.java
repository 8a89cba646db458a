/*
 * Connects a USB permission flow to a view. On start it subscribes to the permission flow on the
 * Android main thread and turns each emission into Listener.onPermissionGranted, keeping the
 * subscription in the presenter's disposables. Binding a view gives it two actions: one asks the
 * permission manager for permission, the other reports a denial straight to the listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class UsbPermissionPresenter extends BasePresenter<UsbPermissionView> {
    public final PermissionFlow usbDevicePermissionManager;
    public final Listener listener;

    public UsbPermissionPresenter(PermissionFlow permissionFlow, Listener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(permissionFlow, "usbDevicePermissionManager");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.usbDevicePermissionManager = permissionFlow;
        this.listener = listener;
    }

    public static final Listener getListener(UsbPermissionPresenter presenter) {
        return presenter.listener;
    }

    public static final PermissionFlow getUsbDevicePermissionManager(UsbPermissionPresenter presenter) {
        return presenter.usbDevicePermissionManager;
    }

    /**
     * The Unit payload is ignored; any emission counts as a grant.
     */
    public static final void handlePermissionGranted(UsbPermissionPresenter usbPermissionPresenter, Unit voidResult) {
        Intrinsics.checkNotNullParameter(usbPermissionPresenter, "this$0");
        usbPermissionPresenter.listener.onPermissionGranted();
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable disposables = getDisposables();
        // observeOn makes the listener run on the main thread whichever thread the flow emits on.
        Disposable disposable = this.usbDevicePermissionManager.getPermissionFlow().observeOn(AndroidSchedulers.mainThread()).subscribe(voidResult -> handlePermissionGranted(this, voidResult));
        Intrinsics.checkNotNullExpressionValue(disposable, "usbDevicePermissionManag\u2026r.onPermissionGranted() }");
        // Held in the base class's CompositeDisposable rather than a field, so its lifetime
        // follows those disposables.
        DisposableKt.plusAssign(disposables, disposable);
    }

    @Override
    public void bindView(UsbPermissionView view) {
        Intrinsics.checkNotNullParameter(view, "v");
        super.bindView(view);
        // Each bind builds fresh action objects tied to this presenter.
        view.setRequestPermissionAction(new RequestPermissionAction());
        view.setPermissionDeniedAction(new PermissionDeniedAction());
    }

    public interface Listener {
        void onPermissionDenied();

        void onPermissionGranted();
    }

    /**
     * Function0 wrapper whose invoke runs perform and returns Unit.INSTANCE as the no-value
     * result.
     */
    public final class PermissionDeniedAction extends Lambda<Unit> implements Function0<Unit> {
        public PermissionDeniedAction() {
            super(0);
        }

        public final void perform() {
            UsbPermissionPresenter.getListener(UsbPermissionPresenter.this).onPermissionDenied();
        }

        @Override
        public Unit invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }

    /**
     * Invoking it only starts a request; a grant comes back through the flow subscribed in
     * onStart.
     */
    public final class RequestPermissionAction extends Lambda<Unit> implements Function0<Unit> {
        public RequestPermissionAction() {
            super(0);
        }

        public final void perform() {
            UsbPermissionPresenter.getUsbDevicePermissionManager(UsbPermissionPresenter.this).requestPermission();
        }

        @Override
        public Unit invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }
}
