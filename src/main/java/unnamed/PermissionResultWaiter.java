package unnamed;

import android.app.Activity;

/**
 * Turns an activity into a trigger stream that fires whenever the permission status should be read
 * again.
 */
public final class PermissionResultWaiter extends Lambda<Observable2<VoidResult>> implements Function1<Activity, Observable2<VoidResult>> {
    public final String permission;

    public PermissionResultWaiter(String permission) {
        super(1);
        this.permission = permission;
    }

    /**
     * Matches by equality on the permission string; a state with a null permission never matches a
     * non-null one.
     */
    public static final boolean matchesPermission(String permission, UiState2 uiState2) {
        Intrinsics.checkNotNullParameter(permission, "$permission");
        Intrinsics.checkNotNullParameter(uiState2, "it");
        return Intrinsics.areEqual(uiState2.getPermission(), permission);
    }

    public static final VoidResult toUnit(UiState2 uiState2) {
        Intrinsics.checkNotNullParameter(uiState2, "it");
        return VoidResult.INSTANCE;
    }

    @Override
    public final Observable2<VoidResult> invoke(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Observable2<VoidResult> observableJust = null;
        // An activity that is not a ResultSource cannot report results, so it gets the single
        // trigger from just(Unit) below.
        ResultSource resultSource = activity instanceof ResultSource ? (ResultSource) activity : null;
        if (resultSource != null) {
            Observable2 states = resultSource.observeState();
            if (states != null) {
                Observable2 filtered = states.filter((FilterPredicate<UiState2>) state -> matchesPermission(this.permission, state));
                if (filtered != null) {
                    Observable2 mapped = filtered.map((Transformer6<UiState2, VoidResult>) state -> toUnit(state));
                    if (mapped != null) {
                        // startWith fires one trigger at once, so the status is read before any
                        // result arrives.
                        observableJust = mapped.startWith(VoidResult.INSTANCE);
                    }
                }
            }
        }
        if (observableJust == null) {
            observableJust = Observable2.just(VoidResult.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(observableJust, "just(Unit)");
        }
        return observableJust;
    }
}
