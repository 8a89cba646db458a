package unnamed;

public final class WorkoutListServiceFactory extends Lambda<PelsanorEntryService> implements Function0<PelsanorEntryService> {
    public final ServiceContainer serviceContainer;

    public WorkoutListServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final PelsanorEntryService invoke() {
        return PelsanorEntryService.Companion.create(ServiceContainer.getDataRetrofit(this.serviceContainer));
    }
}
