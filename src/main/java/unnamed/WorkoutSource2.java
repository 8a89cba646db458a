package unnamed;

import java.util.List;
import io.reactivex.Observable;

public interface WorkoutSource2 {
    public Observable<List<TrainingProgramEnrolledInfo>> getWorkouts();
}
