package unnamed;

/**
 * Stateless singleton that selects the view's dismiss clicks, which the presenter uses as reload
 * triggers.
 */
public final class ReloadClicksSelector extends Lambda<Observable2<VoidResult>> implements Function1<TrainingView, Observable2<VoidResult>> {
    public static final ReloadClicksSelector INSTANCE = new ReloadClicksSelector();

    public ReloadClicksSelector() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(TrainingView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDismissClicks();
    }
}
