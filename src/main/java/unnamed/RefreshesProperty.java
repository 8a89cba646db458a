package unnamed;

/**
 * Singleton selector that returns the view's refresh stream; the view must be non-null.
 */
public final class RefreshesProperty extends Lambda<Observable2<VoidResult>> implements Function1<CoachProfileContract, Observable2<VoidResult>> {
    public static final RefreshesProperty INSTANCE = new RefreshesProperty();

    public RefreshesProperty() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(CoachProfileContract it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRefreshes();
    }
}
