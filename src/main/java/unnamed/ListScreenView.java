/*
 * View contract for a video list screen: user events come out as Observables and VideoState
 * entries go in through setViewModels.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import io.reactivex.Observable;

public interface ListScreenView extends Lifecycle {

    Observable<Unit> getRefreshes();

    Observable<Unit> getUpClicks();

    Observable<VideoState.Video> getSelections();

    void setViewModels(List<? extends VideoState> viewModels);
}
