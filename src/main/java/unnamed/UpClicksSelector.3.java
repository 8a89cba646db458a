package unnamed;

/**
 * Stateless selector shared through INSTANCE. It returns the up-click stream of a details view.
 */
public final class UpClicksSelector extends Lambda<Observable2<VoidResult>> implements Function1<TrainingProgramDetailsView, Observable2<VoidResult>> {
    public static final UpClicksSelector INSTANCE;

    @Override
    public final Observable2<VoidResult> invoke(TrainingProgramDetailsView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUpClicks();
    }

    public UpClicksSelector() {
        super(1);
    }
    static {
        INSTANCE = new UpClicksSelector();
    }
}
