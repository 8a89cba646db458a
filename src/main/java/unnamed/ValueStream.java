package unnamed;

public interface ValueStream {
    void submit(AbstractWorkoutData value);

    Observable<Option<AbstractWorkoutData>> observe();
}
