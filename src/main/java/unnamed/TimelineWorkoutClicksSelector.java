package unnamed;

/**
 * Stateless singleton that selects the view's timeline workout clicks for the listener.
 */
public final class TimelineWorkoutClicksSelector extends Lambda<Observable2<WorkoutEvent>> implements Function1<TrainingView, Observable2<WorkoutEvent>> {
    public static final TimelineWorkoutClicksSelector INSTANCE = new TimelineWorkoutClicksSelector();

    public TimelineWorkoutClicksSelector() {
        super(1);
    }

    @Override
    public final Observable2<WorkoutEvent> invoke(TrainingView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getTimelineWorkoutClicks();
    }
}
