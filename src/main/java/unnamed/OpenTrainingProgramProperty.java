package unnamed;

/**
 * Singleton selector that returns a view's training-program click stream to the presenter.
 */
public final class OpenTrainingProgramProperty extends Lambda<Observable2<TrainingProgram2>> implements Function1<CoachProfileContract, Observable2<TrainingProgram2>> {
    public static final OpenTrainingProgramProperty INSTANCE = new OpenTrainingProgramProperty();

    public OpenTrainingProgramProperty() {
        super(1);
    }

    @Override
    public final Observable2<TrainingProgram2> invoke(CoachProfileContract it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getTrainingProgramClicks();
    }
}
