package unnamed;

public interface WorkoutDetailSource {

    Observable2<Result4<WorkoutDetailsSource.Workout>> observeReceipts(WorkoutId id);
}
