package unnamed;

public final class AccountSettingsServiceFactory extends Lambda<TrainingPlansService> implements Function0<TrainingPlansService> {
    public final ServiceContainer serviceContainer;

    public AccountSettingsServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final TrainingPlansService invoke() {
        return TrainingPlansService.Companion.create(ServiceContainer.getDataRetrofit(this.serviceContainer));
    }
}
