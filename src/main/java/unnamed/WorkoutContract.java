package unnamed;

import java.time.Duration;
import java.util.List;
import kotlin.Unit;
import io.reactivex.Observable;

/**
 * The dashboard's figures: today's distance and rowing time, the all-time distance and time, the
 * last week's graph and how far they are loaded, with the refresh, start and add-workout actions.
 */
public interface WorkoutContract extends SceneState {
    void showDistance(Distance distance);

    void showElapsedTime(Duration elapsed);

    void showCalories(Distance distance);

    void showTotalTime(Duration totalTime);

    void showGraph(List<GraphDataPoint> graph);

    void setLoadingStatus(LoadState status);

    Observable<Unit> getRefreshes();

    Observable<Unit> getStartRowingClicks();

    Observable<Unit> manualWorkoutClicks();
}
