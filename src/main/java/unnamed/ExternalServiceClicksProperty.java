/*
 * Selects the external-service clicks of a CoachProfileContract; CoachProfileDelegate sends each
 * emitted SocialLink to onExternalServiceClicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class ExternalServiceClicksProperty extends Lambda<Observable<SocialLink>> implements Function1<CoachProfileContract, Observable<SocialLink>> {
    /**
     * A shared stateless instance used by CoachProfileDelegate.onStart.
     */
    public static final ExternalServiceClicksProperty INSTANCE = new ExternalServiceClicksProperty();

    public ExternalServiceClicksProperty() {
        super(1);
    }

    @Override
    public final Observable<SocialLink> invoke(CoachProfileContract it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getExternalServiceClicks();
    }
}
