package unnamed;

public interface WorkoutCardView extends PageModel {
	Observable<WorkoutEvent> getActionClicks();

	void setLatestWorkout(LatestWorkout uiModel);
}
