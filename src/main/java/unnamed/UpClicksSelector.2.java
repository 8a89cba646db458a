package unnamed;

/**
 * Shared stateless selector that picks the up click stream from a view.
 */
public final class UpClicksSelector extends Lambda<Observable2<VoidResult>> implements Function1<TrainingPlanView, Observable2<VoidResult>> {
    public static final UpClicksSelector instance = new UpClicksSelector();

    public UpClicksSelector() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(TrainingPlanView it) {
        return it.getUpClicks();
    }
}
