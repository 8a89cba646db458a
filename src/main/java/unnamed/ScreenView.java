/*
 * Screen view contract: the presenter pushes in view models and a loading flag, and observes user
 * actions and errors as Rx streams.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import io.reactivex.Observable;

public interface ScreenView extends Lifecycle {
  Observable<CompletedProgram> getPlans();

  void setViewModels(List<? extends TrainingProgramState> viewModels);

  void setLoading(boolean isLoading);

  Observable<CoachProfile> getSelections();

  Observable<Unit> getRefreshes();

  Observable<TrainingProgram2> getErrors();
}
