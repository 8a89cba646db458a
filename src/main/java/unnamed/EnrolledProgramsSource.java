/*
 * Supplies enrolled training program info as a stream of lists.
 */
package unnamed;

import java.util.List;
import io.reactivex.Observable;

public interface EnrolledProgramsSource {
    public Observable<List<TrainingProgramEnrolledInfo>> getWorkouts();
}
