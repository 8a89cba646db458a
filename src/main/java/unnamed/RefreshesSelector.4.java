package unnamed;

/**
 * Singleton selector for whenAvailable that picks the refresh stream from the dashboard view.
 */
public final class RefreshesSelector extends Lambda<Observable2<Unit>> implements Function1<DashboardView, Observable2<Unit>> {
    public static final RefreshesSelector INSTANCE = new RefreshesSelector();

    public RefreshesSelector() {
        super(1);
    }

    @Override
    public final Observable2<Unit> invoke(DashboardView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRefreshes();
    }
}
