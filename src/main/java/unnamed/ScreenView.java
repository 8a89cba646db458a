package unnamed;

import java.util.List;

/**
 * User input comes out as observables. The setters push list state and loading state in.
 */
public interface ScreenView extends ClickableBase {
  Observable<PlanItem> getPlans();

  void setViewModels(List<? extends TrainingProgramState> viewModels);

  void setLoading(boolean isLoading);

  Observable<Coach2> getSelections();

  Observable<Unit> getRefreshes();

  Observable<TrainingProgram2> getErrors();
}
