/*
 * Data source contract that exposes user settings and plans as Observables and saving as a
 * Completable.
 */
package unnamed;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Observable;

public interface WorkoutDataProvider {
   Observable<ProgramResult> getUserSettings();

   Completable getSaveCompletable();

   Observable<List<MarkerBase>> getPlans();
}
