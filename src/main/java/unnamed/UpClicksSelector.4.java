package unnamed;

/** Selects the up-click stream of a view. */
public final class UpClicksSelector extends Lambda2<Observable2<VoidResult>> implements Function1<UpClickSource2, Observable2<VoidResult>> {
    /**
     * Single shared instance; it holds no state.
     */
    public static final UpClicksSelector INSTANCE = new UpClicksSelector();

    public UpClicksSelector() {
        super(1);
    }

    @Override // unnamed.Function1
    public final Observable2<VoidResult> invoke(UpClickSource2 source) {
        Intrinsics.g(source, "it");
        return source.getUpClicks();
    }
}
