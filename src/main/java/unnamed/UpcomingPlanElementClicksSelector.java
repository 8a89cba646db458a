/*
 * Maps a training view to its stream of upcoming plan element clicks. The presenter pairs each
 * click with the latest enrollment result and, when that result is Success, reports the element
 * with the first coach.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class UpcomingPlanElementClicksSelector extends Lambda<Observable<UpcomingTrainingPlanElement>> implements Function1<TrainingView, Observable<UpcomingTrainingPlanElement>> {
    public static final UpcomingPlanElementClicksSelector INSTANCE = new UpcomingPlanElementClicksSelector();

    public UpcomingPlanElementClicksSelector() {
        super(1);
    }

    @Override
    public final Observable<UpcomingTrainingPlanElement> invoke(TrainingView it) {
        // Throws on a null view, so the presenter always receives a stream from a real view.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUpcomingTrainingPlanElementClicks();
    }
}
