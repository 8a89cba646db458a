package unnamed;

/**
 * Stateless singleton that selects the view's skip clicks, which the presenter treats as disenroll
 * requests.
 */
public final class DisenrollClicksSelector extends Lambda<Observable2<VoidResult>> implements Function1<TrainingView, Observable2<VoidResult>> {
    public static final DisenrollClicksSelector INSTANCE = new DisenrollClicksSelector();

    public DisenrollClicksSelector() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(TrainingView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getSkipClicks();
    }
}
