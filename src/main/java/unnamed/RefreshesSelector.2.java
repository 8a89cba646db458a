package unnamed;

/**
 * Stateless selector shared through INSTANCE. It returns the view's refresh request stream.
 */
public final class RefreshesSelector extends Lambda<Observable2<VoidResult>> implements Function1<TrainingProgramDetailsView, Observable2<VoidResult>> {
    public static final RefreshesSelector INSTANCE;

    @Override
    public final Observable2<VoidResult> invoke(TrainingProgramDetailsView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRefreshes();
    }

    public RefreshesSelector() {
        super(1);
    }
    static {
        INSTANCE = new RefreshesSelector();
    }
}
