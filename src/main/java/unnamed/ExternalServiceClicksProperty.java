package unnamed;

/**
 * Singleton selector that returns the view's external-service click stream, emitting social links.
 */
public final class ExternalServiceClicksProperty extends Lambda<Observable2<SocialLink>> implements Function1<CoachProfileContract, Observable2<SocialLink>> {
    public static final ExternalServiceClicksProperty INSTANCE = new ExternalServiceClicksProperty();

    public ExternalServiceClicksProperty() {
        super(1);
    }

    @Override
    public final Observable2<SocialLink> invoke(CoachProfileContract it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getExternalServiceClicks();
    }
}
