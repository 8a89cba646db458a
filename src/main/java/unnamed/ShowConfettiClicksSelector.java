package unnamed;

/**
 * Stateless singleton that selects the view's confetti clicks, which show the snackbar.
 */
public final class ShowConfettiClicksSelector extends Lambda<Observable2<VoidResult>> implements Function1<TrainingView, Observable2<VoidResult>> {
    public static final ShowConfettiClicksSelector INSTANCE = new ShowConfettiClicksSelector();

    public ShowConfettiClicksSelector() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(TrainingView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getShowConfettiClicks();
    }
}
