/*
 * Exposes a single permission checker through ItemSource. items emits one lambda that, for any
 * permission name, defers the check until subscription and answers Granted or NotGranted.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the permission checker that ActivityPermissionRequester reads: it asks the application whether
 * a permission is granted, each time the check runs.
 */
public final class EventTrackerDelegate implements ItemSource {
    public final Application application;
    public final ActivityProvider activityProvider;

    public EventTrackerDelegate(Application application, ActivityProvider activityProvider) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        this.application = application;
        this.activityProvider = activityProvider;
    }

    @Override
    public Observable<DetailsItem> items() {
        // Single.fromCallable runs checkSelfPermission on each subscription, so subscribing again
        // to the same Single gives a fresh answer after a grant changes.
        return Observable.just(permission -> Single.fromCallable(() -> checkSelfPermission(permission)));
    }

    public final PermissionResult checkSelfPermission(String permission) {
        // Any result other than PERMISSION_GRANTED, including PERMISSION_DENIED, maps to
        // NotGranted.
        return this.application.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                ? PermissionResult.Granted : PermissionResult.NotGranted;
    }
}
