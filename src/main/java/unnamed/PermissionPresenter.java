/*
 * Presenter that reports permission outcomes to a Listener while it is started. It watches two
 * sources. Each grant click from the view starts observing the requester's state. The status
 * provider separately reports a granted status, so onPermissionGranted may fire from either path.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;

public final class PermissionPresenter extends BasePresenter<GrantPermissionUi> {

    public final PermissionRepository permissionRequester;

    public final PermissionStatusProvider permissionStatusProvider;

    public final Listener listener;

    public PermissionPresenter(
            PermissionRepository permissionRequester,
            PermissionStatusProvider permissionStatusProvider,
            Listener listener
    ) {
        super(null);
        Intrinsics.checkNotNullParameter(permissionRequester, "permissionRequester");
        Intrinsics.checkNotNullParameter(permissionStatusProvider, "permissionStatusProvider");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.permissionRequester = permissionRequester;
        this.permissionStatusProvider = permissionStatusProvider;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // switchMap drops the previous state subscription on each new click, so only the latest
        // request's state is reported.
        DisposableKt.plusAssign(getDisposables(), whenAvailable(getView(), GrantClicksSelector.INSTANCE)
                .switchMap(it -> this.permissionRequester.observeState())
                .subscribe(state -> {
                    // Null states are ignored, as is any state other than Granted or Denied.
                    if (state == null) return;
                    switch (state) {
                        case Granted:
                            this.listener.onPermissionGranted();
                            break;
                        case Denied:
                            this.listener.onPermissionDenied();
                            break;
                    }
                })
        );
        // Only Granted statuses pass, and the callback runs on the Android main thread.
        DisposableKt.plusAssign(getDisposables(), this.permissionStatusProvider.observeStatus()
                .filter(it -> it == PermissionStatusProvider.Status.Granted)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> this.listener.onPermissionGranted())
        );
    }

    /**
     * Callbacks may be invoked more than once per start, once for each matching state or status
     * emitted.
     */
    public interface Listener {

        /**
         * Called when permission is granted
         */
        void onPermissionGranted();

        /**
         * Called when permission is denied
         */
        void onPermissionDenied();
    }
}
