package unnamed;

import java.util.List;
import kotlin.Unit;
import io.reactivex.Observable;

/**
 * A training program's details screen as its presenter sees it: user input comes out as
 * observables, setViewModels pushes the rows in.
 */
public interface TrainingProgramDetailsView extends ViewHolder2 {
    Observable<Unit> getEnrollTrainingProgramClicks();

    Observable<CoachProfile> getShowCoachClicks();

    Observable<Unit> getRefreshes();

    Observable<Unit> getUpClicks();

    void setViewModels(List<? extends MarkerBase> viewModels);
}
