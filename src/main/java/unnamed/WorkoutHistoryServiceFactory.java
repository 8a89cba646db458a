package unnamed;

import pelsanor.connect.web.history.internal.WorkoutHistoryService;

public final class WorkoutHistoryServiceFactory extends Lambda<WebWorkoutHistoryService> implements Function0<WebWorkoutHistoryService> {
    public final ServiceContainer serviceContainer;

    public WorkoutHistoryServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final WebWorkoutHistoryService invoke() {
        return new WebWorkoutHistoryService(WorkoutHistoryService.Companion.create(ServiceContainer.getDataRetrofit(this.serviceContainer)), ServiceContainer.getWorkoutDeleter(this.serviceContainer));
    }
}
