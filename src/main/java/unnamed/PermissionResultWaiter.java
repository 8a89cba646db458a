/*
 * Maps an activity to a stream of Unit ticks that mark when a permission's status should be read
 * again. An activity implementing ResultSource ticks at once and then once per grant result for
 * the matching permission. Any other activity yields a single tick and completes.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class PermissionResultWaiter extends Lambda<Observable<Unit>> implements Function1<Activity, Observable<Unit>> {
    public final String permission;

    public PermissionResultWaiter(String permission) {
        super(1);
        this.permission = permission;
    }

    public static final boolean matchesPermission(String permission, PermissionGrantResult grantResult) {
        Intrinsics.checkNotNullParameter(permission, "$permission");
        Intrinsics.checkNotNullParameter(grantResult, "it");
        // Exact, null-tolerant equality on the permission name; results for other permissions are
        // dropped.
        return Intrinsics.areEqual(grantResult.getPermission(), permission);
    }

    /**
     * The grant outcome is discarded; only the fact that a result arrived is passed on.
     */
    public static final Unit toUnit(PermissionGrantResult grantResult) {
        Intrinsics.checkNotNullParameter(grantResult, "it");
        return Unit.INSTANCE;
    }

    @Override
    public final Observable<Unit> invoke(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Observable<Unit> observableJust = null;
        ResultSource resultSource = activity instanceof ResultSource ? (ResultSource) activity : null;
        if (resultSource != null) {
            Observable states = resultSource.observeState();
            if (states != null) {
                Observable filtered = states.filter((io.reactivex.functions.Predicate<PermissionGrantResult>) state -> matchesPermission(this.permission, state));
                if (filtered != null) {
                    Observable mapped = filtered.map((Function<PermissionGrantResult, Unit>) state -> toUnit(state));
                    if (mapped != null) {
                        // startWith puts the first tick ahead of any result, so subscribers get an
                        // initial reading without waiting.
                        observableJust = mapped.startWith(Unit.INSTANCE);
                    }
                }
            }
        }
        // Also covers a ResultSource whose observeState returns null.
        if (observableJust == null) {
            observableJust = Observable.just(Unit.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(observableJust, "just(Unit)");
        }
        return observableJust;
    }
}
