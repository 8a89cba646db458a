package unnamed;

/**
 * Singleton selector that returns the view's up-click stream; the view must be non-null.
 */
public final class UpClicksProperty extends Lambda<Observable2<VoidResult>> implements Function1<CoachProfileContract, Observable2<VoidResult>> {
    public static final UpClicksProperty INSTANCE = new UpClicksProperty();

    public UpClicksProperty() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(CoachProfileContract it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUpClicks();
    }
}
