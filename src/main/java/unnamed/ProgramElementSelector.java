package unnamed;

/**
 * Selects the view's start clicks, which callers treat as program element clicks.
 */
public final class ProgramElementSelector extends Lambda<Observable2<VoidResult>> implements Function1<TrainingPlanView, Observable2<VoidResult>> {
    public static final ProgramElementSelector instance = new ProgramElementSelector();

    public ProgramElementSelector() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(TrainingPlanView it) {
        return it.getStartClicks();
    }
}
