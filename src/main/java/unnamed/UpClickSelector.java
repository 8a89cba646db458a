package unnamed;

/**
 * Singleton selector that maps a ClickCounterView to its up-click stream for the up subscription.
 */
public final class UpClickSelector extends Lambda<Observable2<VoidResult>> implements Function1<ClickCounterView, Observable2<VoidResult>> {
    public static final UpClickSelector INSTANCE = new UpClickSelector();

    public UpClickSelector() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(ClickCounterView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUpClicks();
    }
}
