/*
 * Function object that maps a workout card view to its stream of action clicks;
 * LatestWorkoutPresenter passes the shared instance to whenAvailable to subscribe to the card's
 * clicks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class ActionClicksMapper extends Lambda<Observable<WorkoutEvent>> implements Function1<WorkoutCardView, Observable<WorkoutEvent>> {
    public static final ActionClicksMapper INSTANCE = new ActionClicksMapper();

    public ActionClicksMapper() {
        super(1);
    }

    @Override
    public final Observable<WorkoutEvent> invoke(WorkoutCardView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getActionClicks();
    }
}
