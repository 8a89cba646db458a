/*
 * Maps a training view to its stream of workout events. The presenter hands each event, one by
 * one, to the listener's onWorkoutClicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class TimelineWorkoutClicksSelector extends Lambda<Observable<WorkoutEvent>> implements Function1<TrainingView, Observable<WorkoutEvent>> {
    public static final TimelineWorkoutClicksSelector INSTANCE = new TimelineWorkoutClicksSelector();

    public TimelineWorkoutClicksSelector() {
        super(1);
    }

    @Override
    public final Observable<WorkoutEvent> invoke(TrainingView it) {
        // Throws if the view is null, so a stream is only ever read from a real view.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getTimelineWorkoutClicks();
    }
}
