/*
 * Creates the workout-list entry service on the data Retrofit. WorkoutHistoryServices holds it in
 * the workoutList lazy, so getWorkoutList builds it on the first call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class WorkoutListServiceFactory extends Lambda<PelsanorEntryService> implements Function0<PelsanorEntryService> {
    public final ServiceContainer serviceContainer;

    public WorkoutListServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final PelsanorEntryService invoke() {
        return PelsanorEntryService.FACTORY.create(ServiceContainer.getDataRetrofit(this.serviceContainer));
    }
}
