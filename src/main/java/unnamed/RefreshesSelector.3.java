package unnamed;

/**
 * Stateless singleton that selects the view's refresh stream; each refresh triggers a save.
 */
public final class RefreshesSelector extends Lambda<Observable2<VoidResult>> implements Function1<TrainingView, Observable2<VoidResult>> {
    public static final RefreshesSelector INSTANCE = new RefreshesSelector();

    public RefreshesSelector() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(TrainingView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRefreshes();
    }
}
