/*
 * Requests Android runtime permissions through whichever activity the ActivityProvider currently
 * offers, and exposes one shared status stream per permission. A status stream follows the
 * activity stream with switchMap. Each time an activity appears, PermissionResultWaiter ticks at
 * once, and again whenever that activity reports a grant result for the permission. Each tick asks
 * the first item of permissionCheckerProvider for a fresh check. While no activity is present the
 * stream emits nothing. trackEvent opens the system request, and the status streams pick up the
 * outcome.
 */
package unnamed;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import arrow.core.Option;
import io.reactivex.SingleSource;
import kotlin.collections.ArraysKt;

public final class ActivityPermissionRequester implements EventTracker {
    public final ActivityProvider activityProvider;
    public final ItemSource permissionCheckerProvider;
    /**
     * Status streams keyed by permission name. Entries are added on first request and never
     * removed, so later callers for the same permission share one stream.
     */
    public final Map<String, Observable<PermissionResult>> permissionStatusCache;

    public ActivityPermissionRequester(ActivityProvider activityProvider, ItemSource permissionCheckerProvider) {
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(permissionCheckerProvider, "permissionCheckerProvider");
        this.activityProvider = activityProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.permissionStatusCache = new LinkedHashMap<>();
    }

    /**
     * Maps each Option to an inner stream and switches to it, so the inner stream of an activity
     * that has gone is disposed as soon as the next Option arrives.
     */
    public final <T, R> Observable<R> switchMapSafely(Observable<? extends Option<? extends T>> observable2, Function1<? super T, ? extends Observable<R>> function1) {
        Observable switchMap = observable2.switchMap(option -> switchOnActivity(function1, option));
        Intrinsics.checkNotNullExpressionValue(switchMap, "switchMap {\n            \u2026}\n            )\n        }");
        return switchMap;
    }

    public static final boolean isActivityAvailable(Option option) {
        Intrinsics.checkNotNullParameter(option, "it");
        return option.isDefined();
    }

    public static final Activity extractActivity(Option option) {
        Intrinsics.checkNotNullParameter(option, "it");
        Object orNull = option.orNull();
        Intrinsics.checkNotNull(orNull);
        return (Activity) orNull;
    }

    /**
     * Prepends the primary permission to the extras before the system request, so "A" with
     * ["B","C"] becomes ["A","B","C"]. 42 is passed as the request code.
     */
    public static final void doRequestPermissions(String permission, String[] permissions, Activity activity) {
        Intrinsics.checkNotNullParameter(permission, "$permission");
        Intrinsics.checkNotNullParameter(permissions, "$permissions");
        activity.requestPermissions(ArraysKt.plus(new String[]{permission}, permissions), 42);
    }

    /**
     * Runs once per tick and uses only the first checker item. It errors if the items stream
     * completes without emitting one.
     */
    public static final SingleSource checkPermissionFlow(ActivityPermissionRequester permissionRequester, String permission, Unit voidResult) {
        Intrinsics.checkNotNullParameter(permissionRequester, "this$0");
        Intrinsics.checkNotNullParameter(permission, "$permission");
        Intrinsics.checkNotNullParameter(voidResult, "it");
        return permissionRequester.permissionCheckerProvider.items().firstOrError().flatMap(detailsItem -> requestPermissionFromChecker(permission, detailsItem));
    }

    public static final SingleSource requestPermissionFromChecker(String permission, DetailsItem detailsItem) {
        Intrinsics.checkNotNullParameter(permission, "$permission");
        Intrinsics.checkNotNullParameter(detailsItem, "it");
        return detailsItem.checkPermission(permission);
    }

    /**
     * None yields an empty stream and Some hands its value to the function. Any other Option
     * subtype throws NoWhenBranchMatchedException.
     */
    public static final ObservableSource switchOnActivity(Function1 function1, Option option) {
        Intrinsics.checkNotNullParameter(function1, "$f");
        Intrinsics.checkNotNullParameter(option, "it");
        Observable observable;
        if (option instanceof arrow.core.None) {
            observable = Observable.empty();
        } else {
            if (!(option instanceof arrow.core.Some)) {
                throw new NoWhenBranchMatchedException();
            }
            observable = (Observable) function1.invoke(((arrow.core.Some) option).getT());
        }
        return observable;
    }

    @Override
    public Observable<PermissionResult> observeValue(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Map<String, Observable<PermissionResult>> map = this.permissionStatusCache;
        Observable<PermissionResult> obj = map.get(permission);
        if (obj == null) {
            // replay(1).refCount() lets concurrent subscribers share one upstream subscription and
            // hands the latest result to late joiners. The upstream is dropped once every
            // subscriber has gone.
            obj = createPermissionStatusObservable(permission).replay(1).refCount();
            Intrinsics.checkNotNullExpressionValue(obj, "createPermissionStatusOb\u2026              .refCount()");
            map.put(permission, obj);
        }
        return obj;
    }

    @Override
    public void trackEvent(String permission, String... permissions) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Waits for the first emission that holds an activity, then requests once; later
        // activities are ignored.
        this.activityProvider.getActivities().filter(option -> isActivityAvailable(option)).map(option -> extractActivity(option)).firstOrError().subscribe(activity -> doRequestPermissions(permission, permissions, activity));
    }

    public final Observable<PermissionResult> createPermissionStatusObservable(String permission) {
        // Each Unit tick becomes a checker Single, and flatMapSingle merges their results in
        // completion order.
        Observable observable = switchMapSafely(this.activityProvider.getActivities(), new PermissionResultWaiter(permission)).flatMapSingle(voidResult -> checkPermissionFlow(this, permission, voidResult));
        Intrinsics.checkNotNullExpressionValue(observable, "permission: String): Obs\u2026rmission) }\n            }");
        return observable;
    }
}
