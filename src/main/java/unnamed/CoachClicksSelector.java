package unnamed;

/**
 * Stateless selector shared through INSTANCE. It returns the coach-click stream, which carries the
 * clicked CoachProfile.
 */
public final class CoachClicksSelector extends Lambda<Observable2<CoachProfile>> implements Function1<TrainingProgramDetailsView, Observable2<CoachProfile>> {
    public static final CoachClicksSelector INSTANCE;

    @Override
    public final Observable2<CoachProfile> invoke(TrainingProgramDetailsView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getCoachClicks();
    }

    public CoachClicksSelector() {
        super(1);
    }
    static {
        INSTANCE = new CoachClicksSelector();
    }
}
