/*
 * Builds the history service behind getWorkoutHistoryService: a WorkoutHistoryService on the data
 * Retrofit, wrapped in DelegatingWorkoutHistoryService with the container's workout deleter.
 * WebStrokesRetriever receives this same instance through the getter.
 */
package unnamed;

import pelsanor.connect.web.history.internal.WorkoutHistoryService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class WorkoutHistoryServiceFactory extends Lambda<DelegatingWorkoutHistoryService> implements Function0<DelegatingWorkoutHistoryService> {
    public final ServiceContainer serviceContainer;

    public WorkoutHistoryServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final DelegatingWorkoutHistoryService invoke() {
        return new DelegatingWorkoutHistoryService(WorkoutHistoryService.Companion.create(ServiceContainer.getDataRetrofit(this.serviceContainer)), ServiceContainer.getWorkoutDeleter(this.serviceContainer));
    }
}
