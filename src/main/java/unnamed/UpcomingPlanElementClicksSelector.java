package unnamed;

/**
 * Stateless singleton that maps a TrainingView to its stream of upcoming plan element clicks.
 */
public final class UpcomingPlanElementClicksSelector extends Lambda<Observable2<UpcomingTrainingPlanElement>> implements Function1<TrainingView, Observable2<UpcomingTrainingPlanElement>> {
    public static final UpcomingPlanElementClicksSelector INSTANCE = new UpcomingPlanElementClicksSelector();

    public UpcomingPlanElementClicksSelector() {
        super(1);
    }

    @Override
    public final Observable2<UpcomingTrainingPlanElement> invoke(TrainingView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUpcomingTrainingPlanElementClicks();
    }
}
