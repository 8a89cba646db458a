/*
 * Presenter for the camera-permission request screen. onStart opens three subscriptions and adds
 * each to the presenter's CompositeDisposable. A Granted status from the provider tells the
 * listener on the main thread. Request events from the view switch to the requester's results,
 * reporting granted or denied. Up clicks are forwarded. The presenter also builds its own view
 * holder.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;

/**
 * Serves as the SceneViewFactory2 for its own view, handing matches and createHolder to the shared
 * SceneHelpers.
 */
public final class PermissionRequestPresenter extends BasePresenter<PermissionRequestView> implements SceneViewFactory2 {

    @Override
    public void onStart() {
        // The base onStart runs before any subscription is added to the shared disposables.
        super.onStart();
        CompositeDisposable disposables = getDisposables();
        Disposable disposable;
        // Only a Granted status passes the filter; any other status is dropped. observeOn moves
        // the callback to the Android main thread before it reaches the listener.
        disposable = permissionStatusProvider.observePermission().filter(status ->
            status == PermissionSource.PermissionStatus.Granted
        ). observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {

                    listener.onPermissionGranted();
                 });

        Intrinsics.checkNotNullExpressionValue(disposable,
                "permissionStatusProvider\u2026r.onPermissionGranted() }");
        DisposableKt.plusAssign(disposables, disposable);
        CompositeDisposable disposables2 = getDisposables();
        Observable<Unit> whenAvailable2;
        whenAvailable2 = whenAvailable(getView(), PermissionRequestSelector.INSTANCE);
        Disposable disposable2;
        // Each request event switches to the requester's result stream. flatMap keeps earlier
        // result streams subscribed, so a second event adds a second stream rather than replacing
        // the first.
        disposable2 = whenAvailable2.flatMap ( unit -> {
                    Intrinsics.checkNotNullParameter(unit, "it");
                    return permissionRequester.observeResult();
                }).subscribe( result -> {
                    // Results other than Granted or Denied are ignored. This stream has no
                    // observeOn, so callbacks arrive on whatever thread emits the result.
                    if (result == RequestResult.Granted) {
                        listener.onPermissionGranted();
                    } else if (result == RequestResult.Denied) {
                        listener.onPermissionDenied();
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable2,
                 "view.whenAvailable { it.…          }\n            }");
        DisposableKt.plusAssign(disposables2, disposable2);
        CompositeDisposable disposables3 = getDisposables();
        Observable<Unit> whenAvailable3;
        whenAvailable3 = whenAvailable(getView(), PermissionUpClicksSelector.INSTANCE);
        Disposable disposable3;
        // Up clicks go straight to the listener, with no filter and no thread switch.
        disposable3 = whenAvailable3.subscribe(unit -> {
            listener.onUpClicked();
        });

        Intrinsics.checkNotNullExpressionValue(disposable3, "view.whenAvailable { it.… listener.onUpClicked() }");
        DisposableKt.plusAssign(disposables3, disposable3);
    }

    @Override
    public ViewHolder2 createViewHolder(final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Wraps the inflated view_camera_permission_request layout in a
        // PermissionRequestViewHolder.
        return new PermissionRequestViewHolder(ViewInflaterKt.inflateView(viewGroup, R.layout.view_camera_permission_request, false));
    }

    @Override
    public boolean matches(ViewPresenter<?> viewPresenter) {
        return SceneViewFactory2.SceneHelpers.matches(this, viewPresenter);
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> viewPresenter, ViewGroup viewGroup) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, viewPresenter, viewGroup);
    }

    public PermissionRequestPresenter(RuntimePermissionRequester permissionRequester,
                                      PermissionSource permissionStatusProvider,
                                      PermissionRequestListener listener) {
        // The base presenter receives null. The three collaborators are checked for null before
        // they are stored.
        super(null);
        Intrinsics.checkNotNullParameter(permissionRequester, "permissionRequester");
        Intrinsics.checkNotNullParameter(permissionStatusProvider, "permissionStatusProvider");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.permissionRequester = permissionRequester;
        this.permissionStatusProvider = permissionStatusProvider;
        this.listener = listener;
    }

    public final RuntimePermissionRequester permissionRequester;

    public final PermissionSource permissionStatusProvider;

    public final PermissionRequestListener listener;


    /**
     * Callbacks fired from onStart's subscriptions. onPermissionGranted can come either from the
     * status stream or from a request result, so it may fire more than once.
     */
    public interface PermissionRequestListener {
        void onUpClicked();

        void onPermissionGranted();

        void onPermissionDenied();
    } // end PermissionRequestListener

}
