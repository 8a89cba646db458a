package unnamed;

public final class StopClicksSelector extends Lambda implements Function1<SessionView, Observable2<VoidResult>> {
    public static final StopClicksSelector instance = new StopClicksSelector();

    public StopClicksSelector() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(SessionView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Back presses and stop confirmations are merged into one stream, so either one triggers
        // the subscriber.
        Observable2 merged = Observable2.merge(it.getBackPresses(), it.getConfirmStopClicks());
        Intrinsics.checkNotNullExpressionValue(merged, "merge(it.backPresses, it.confirmStopClicks)");
        return merged;
    }
}
