/*
 * One-argument function object that takes a TrainingProgramDetailsView and returns its stream of
 * coach-profile clicks. TrainingProgramDetailsScene hands the shared INSTANCE to whenAvailable to
 * get that stream.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class CoachClicksSelector extends Lambda<Observable<CoachProfile>> implements Function1<TrainingProgramDetailsView, Observable<CoachProfile>> {
    public static final CoachClicksSelector INSTANCE;

    @Override
    public final Observable<CoachProfile> invoke(TrainingProgramDetailsView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getShowCoachClicks();
    }

    public CoachClicksSelector() {
        super(1);
    }
    static {
        INSTANCE = new CoachClicksSelector();
    }
}
