package unnamed;

public final class DefaultFactory {
    public static final TrainingProgramsAdapter createDefault() {
        return new TrainingProgramsAdapter(TrainingProgramsDefaults.INSTANCE);
    }
}
