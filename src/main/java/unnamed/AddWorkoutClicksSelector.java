package unnamed;

/**
 * Singleton selector for whenAvailable that picks the add-workout click stream from the dashboard
 * view.
 */
public final class AddWorkoutClicksSelector extends Lambda<Observable2<Unit>> implements Function1<DashboardView, Observable2<Unit>> {
    public static final AddWorkoutClicksSelector INSTANCE = new AddWorkoutClicksSelector();

    public AddWorkoutClicksSelector() {
        super(1);
    }

    @Override
    public final Observable2<Unit> invoke(DashboardView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getAddWorkoutClicks();
    }
}
