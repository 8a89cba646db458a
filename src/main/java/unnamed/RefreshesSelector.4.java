package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/**
 * Singleton selector for whenAvailable that picks the refresh stream from the dashboard view.
 */
public final class RefreshesSelector extends Lambda<Observable<Unit>> implements Function1<DashboardView, Observable<Unit>> {
    public static final RefreshesSelector INSTANCE = new RefreshesSelector();

    public RefreshesSelector() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(DashboardView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRefreshes();
    }
}
