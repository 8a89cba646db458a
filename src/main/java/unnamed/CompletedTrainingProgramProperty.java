package unnamed;

/**
 * Singleton selector that returns the view's enrollment click stream as completed-program events.
 */
public final class CompletedTrainingProgramProperty extends Lambda<Observable2<CompletedProgram>> implements Function1<CoachProfileContract, Observable2<CompletedProgram>> {
    public static final CompletedTrainingProgramProperty INSTANCE = new CompletedTrainingProgramProperty();

    public CompletedTrainingProgramProperty() {
        super(1);
    }

    @Override
    public final Observable2<CompletedProgram> invoke(CoachProfileContract it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getEnrollmentClicks();
    }
}
