package unnamed;

/**
 * Singleton selector that returns the view's coach click stream, which emits coach profiles.
 */
public final class CoachSelectedProperty extends Lambda<Observable2<CoachProfile>> implements Function1<CoachProfileContract, Observable2<CoachProfile>> {
    public static final CoachSelectedProperty INSTANCE = new CoachSelectedProperty();

    public CoachSelectedProperty() {
        super(1);
    }

    @Override
    public final Observable2<CoachProfile> invoke(CoachProfileContract it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getCoachClicks();
    }
}
