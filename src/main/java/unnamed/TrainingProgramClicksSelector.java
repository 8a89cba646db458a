package unnamed;

/**
 * Stateless selector. It returns the view's enroll clicks, which the presenter reports as training
 * program clicks.
 */
public final class TrainingProgramClicksSelector extends Lambda<Observable2<VoidResult>> implements Function1<TrainingProgramDetailsView, Observable2<VoidResult>> {
    public static final TrainingProgramClicksSelector INSTANCE;

    @Override
    public final Observable2<VoidResult> invoke(TrainingProgramDetailsView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getEnrollTrainingProgramClicks();
    }

    public TrainingProgramClicksSelector() {
        super(1);
    }
    static {
        INSTANCE = new TrainingProgramClicksSelector();
    }
}
