/*
 * Creates a TcxExportService on the data Retrofit. WorkoutHistoryServices keeps it in the
 * workoutStats lazy, which getWorkoutStats reads, so it is built once on first use.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class WorkoutStatsServiceFactory extends Lambda<TcxExportService> implements Function0<TcxExportService> {
    public final ServiceContainer serviceContainer;

    public WorkoutStatsServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final TcxExportService invoke() {
        return TcxExportService.FACTORY.createService(ServiceContainer.getDataRetrofit(this.serviceContainer));
    }
}
