package unnamed;

/**
 * Shared, stateless function that maps a header view to its start-click stream.
 */
public final class StartClicksAccessor extends Lambda<Observable2<VoidResult>>
        implements Function1<WorkoutHeaderView, Observable2<VoidResult>> {
    public static final StartClicksAccessor INSTANCE = new StartClicksAccessor();

    public StartClicksAccessor() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(WorkoutHeaderView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getStartClicks();
    }
}
