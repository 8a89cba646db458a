package unnamed;

/**
 * Singleton selector for whenAvailable that picks the start-rowing click stream from the dashboard
 * view.
 */
public final class StartRowingClicksSelector extends Lambda<Observable2<Unit>> implements Function1<DashboardView, Observable2<Unit>> {
    public static final StartRowingClicksSelector INSTANCE = new StartRowingClicksSelector();

    public StartRowingClicksSelector() {
        super(1);
    }

    @Override
    public final Observable2<Unit> invoke(DashboardView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getStartRowingClicks();
    }
}
