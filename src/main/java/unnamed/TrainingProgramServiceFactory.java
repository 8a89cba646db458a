/*
 * Creates a CoachesApi on the account Retrofit. TrainingProgramServices wraps it in the
 * trainingProgramService lazy, so getTrainingProgramService builds it on the first call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TrainingProgramServiceFactory extends Lambda<CoachesApi> implements Function0<CoachesApi> {
    public final ServiceContainer serviceContainer;

    public TrainingProgramServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final CoachesApi invoke() {
        return CoachesApi.INSTANCE.create(ServiceContainer.getAccountRetrofit(this.serviceContainer));
    }
}
