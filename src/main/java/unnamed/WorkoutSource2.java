package unnamed;

import java.util.List;

public interface WorkoutSource2 {
    public Observable2<List<TrainingProgramEnrolledInfo>> getWorkouts();
}
