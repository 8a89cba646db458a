/*
 * Supplies workout summaries as an RxJava Observable and can be reset.
 */
package unnamed;

import io.reactivex.Observable;

public interface WorkoutSummariesSource {

  Observable<WorkoutSummaries> getStateFlow();

  void reset();
}
