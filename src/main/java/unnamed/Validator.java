package unnamed;

public interface Validator {
    /**
     * Delivers a Boolean result via continuation; implementations decide the returned Object.
     */
    public Object validate(UserId userId, ManualWorkoutId workoutId, Continuation2<? super Boolean> continuation);
}
