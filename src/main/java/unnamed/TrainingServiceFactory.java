/*
 * Creates a TrainingService on the account Retrofit. TrainingServices holds it in a lazy, so the
 * service is built when getTrainingService is first called.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TrainingServiceFactory extends Lambda<TrainingService> implements Function0<TrainingService> {
    public final ServiceContainer serviceContainer;

    public TrainingServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final TrainingService invoke() {
        return TrainingService.Companion.create(ServiceContainer.getAccountRetrofit(this.serviceContainer));
    }
}
