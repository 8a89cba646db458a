package unnamed;

/**
 * Stateless function from a view to its up-click stream, so the single INSTANCE is shared.
 */
public final class UpClicksAccessor extends LambdaBase<Observable<Unit>> implements Function1<TrainingProgramView, Observable<Unit>> {
    public static final UpClicksAccessor INSTANCE = new UpClicksAccessor();

    @Override
    public final Observable<Unit> invoke(TrainingProgramView it) {
        Intrinsics.g(it, "it");
        return it.getUpClicks();
    }

    public UpClicksAccessor() {
        super(1);
    }
}
