package unnamed;

/**
 * Stateless singleton that selects the view's up clicks, which are forwarded to the listener.
 */
public final class UpClicksSelector extends Lambda<Observable2<VoidResult>> implements Function1<TrainingView, Observable2<VoidResult>> {
    public static final UpClicksSelector INSTANCE = new UpClicksSelector();

    public UpClicksSelector() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(TrainingView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUpClicks();
    }
}
