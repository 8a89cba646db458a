package unnamed;

public final class TrainingProgramSaverFactory extends Lambda<TrainingProgramSaver> implements Function0<TrainingProgramSaver> {
    public final ServiceContainer serviceContainer;

    public TrainingProgramSaverFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final TrainingProgramSaver invoke() {
        return new TrainingProgramSaver(EnrollmentsApi.Companion.create(ServiceContainer.getAccountRetrofit(this.serviceContainer)), ServiceContainer.getEnrollmentsSaver(this.serviceContainer));
    }
}
