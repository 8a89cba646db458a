package unnamed;

/**
 * Singleton selector that maps a ClickCounterView to its down-click stream for the retry
 * subscription.
 */
public final class RetryClickSelector extends Lambda<Observable2<VoidResult>> implements Function1<ClickCounterView, Observable2<VoidResult>> {
    public static final RetryClickSelector INSTANCE = new RetryClickSelector();

    public RetryClickSelector() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(ClickCounterView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDownClicks();
    }
}
