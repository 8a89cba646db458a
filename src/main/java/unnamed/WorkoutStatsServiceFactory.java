package unnamed;

public final class WorkoutStatsServiceFactory extends Lambda<TcxExportService> implements Function0<TcxExportService> {
    public final ServiceContainer serviceContainer;

    public WorkoutStatsServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final TcxExportService invoke() {
        return TcxExportService.Companion.create(ServiceContainer.getDataRetrofit(this.serviceContainer));
    }
}
