package unnamed;

/**
 * Stateless singleton that selects the view's coach clicks, which are forwarded to the listener.
 */
public final class ShowCoachClicksSelector extends Lambda<Observable2<CoachProfile>> implements Function1<TrainingView, Observable2<CoachProfile>> {
    public static final ShowCoachClicksSelector INSTANCE = new ShowCoachClicksSelector();

    public ShowCoachClicksSelector() {
        super(1);
    }

    @Override
    public final Observable2<CoachProfile> invoke(TrainingView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getShowCoachClicks();
    }
}
