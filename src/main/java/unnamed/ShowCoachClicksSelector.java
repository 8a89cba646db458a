/*
 * Selects the view's stream of coach profiles. The presenter passes each profile straight to the
 * listener's onShowCoach.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class ShowCoachClicksSelector extends Lambda<Observable<CoachProfile>> implements Function1<TrainingView, Observable<CoachProfile>> {
    /**
     * The selector holds no state, so one shared instance serves every whenAvailable call.
     */
    public static final ShowCoachClicksSelector INSTANCE = new ShowCoachClicksSelector();

    public ShowCoachClicksSelector() {
        super(1);
    }

    @Override
    public final Observable<CoachProfile> invoke(TrainingView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getShowCoachClicks();
    }
}
