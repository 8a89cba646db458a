/*
 * Builds camera permission requests by adapting one EventTracker into the two collaborators a
 * PermissionRequestPresenter takes. The first calls trackEvent when subscribed and reports a later
 * value from the tracker as a RequestResult. The second streams every value as a PermissionStatus.
 * Both read the tracker's values for the CAMERA permission and switch over them. The presenter
 * receives both together with the caller's listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public final class CameraPermissionProvider implements PermissionRequestProvider {
    public final EventTracker permissionInfoProvider;

    public CameraPermissionProvider(EventTracker permissionInfoProvider) {
        Intrinsics.checkNotNullParameter(permissionInfoProvider, "permissionInfoProvider");

        this.permissionInfoProvider = permissionInfoProvider;
    }

    @Override
    public PermissionRequestPresenter createPermissionRequest(PermissionRequestPresenter.PermissionRequestListener listener) {
        // The listener is checked before any adapter or presenter is created.
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Each call builds a new presenter and two new anonymous adapters, and all of them read
        // the same tracker field.
        return new PermissionRequestPresenter(
                new RuntimePermissionRequester() {
                    // skip(1) drops the first value observeValue emits, so the answer taken is the
                    // second one; if no second value arrives, nothing is emitted.
                    @Override
                    public Observable<RequestResult> observeResult() {
                        // trackEvent runs on each subscription, and only the first answer is taken.
                        // NotGranted maps to Denied.
                        Observable<RequestResult> requested = permissionInfoProvider.observeValue(android.Manifest.permission.CAMERA)
                                .skip(1L)
                                .take(1L)
                                .doOnSubscribe((Consumer<Disposable>) (disposable) ->
                                        permissionInfoProvider.trackEvent(android.Manifest.permission.CAMERA)
                                ).map((permissionResult) -> {
                                    // A null element is rejected here, which fails the stream
                                    // before the switch dereferences it.
                                    Intrinsics.checkNotNullParameter(permissionResult, "it");
                                    RequestResult requestResult;
                                    switch (permissionResult) {
                                        case Granted -> requestResult = RequestResult.Granted;
                                        case NotGranted -> requestResult = RequestResult.Denied;
                                        // Any other result fails the stream with
                                        // NoWhenBranchMatchedException.
                                        default -> throw new NoWhenBranchMatchedException();
                                    }
                                    return requestResult;
                                });
                        // This throws only if the chain result were null, which RxJava operators
                        // do not return; the string is just the message.
                        Intrinsics.checkNotNullExpressionValue(requested, "permissionInfoProvider.p\u2026                        }");
                        return requested;
                    }
                },
                new PermissionSource() {
                    // Unlike observeResult, nothing is skipped or limited and trackEvent is not
                    // called, so subscribers see every value observeValue emits.
                    @Override
                    public Observable<PermissionStatus> observePermission() {
                        Observable<PermissionStatus> observable =
                                permissionInfoProvider.observeValue(android.Manifest.permission.CAMERA)
                                        .map((permissionResult) -> {
                                            Intrinsics.checkNotNullParameter(permissionResult, "it");
                                            PermissionStatus status;
                                            switch (permissionResult) {
                                                case Granted -> status = PermissionStatus.Granted;
                                                case NotGranted -> status = PermissionStatus.NotGranted;
                                                // Any other result fails the stream with
                                                // NoWhenBranchMatchedException.
                                                default -> throw new NoWhenBranchMatchedException();
                                            }
                                            return status;
                                        });
                        Intrinsics.checkNotNullExpressionValue(observable, "permissionInfoProvider.p\u2026                        }");
                        return observable;
                    }
                },
                listener
        );
    }
}
