package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

/**
 * The loading screen of a coach-shared training plan as its presenter sees it: only its up clicks
 * come out.
 */
public interface TrainingProgramView extends ViewHolder2 {
    Observable<Unit> getUpClicks();
}
