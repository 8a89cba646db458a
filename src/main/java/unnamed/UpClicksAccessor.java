package unnamed;

/**
 * Shared, stateless function that maps a header view to its up-click stream.
 */
public final class UpClicksAccessor extends Lambda<Observable2<VoidResult>>
        implements Function1<WorkoutHeaderView, Observable2<VoidResult>> {
    public static final UpClicksAccessor INSTANCE = new UpClicksAccessor();

    public UpClicksAccessor() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(WorkoutHeaderView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUpClicks();
    }
}
