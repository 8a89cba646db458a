package unnamed;

import io.reactivex.Observable;

public interface WorkoutCardView extends SceneState {
	Observable<WorkoutEvent> getActionClicks();

	void setLatestWorkout(LatestWorkout uiModel);
}
