/*
 * Zero-argument function that builds an IntervalTrainingService on the container's data Retrofit.
 * AccountServices.programs wraps it in a lazy, so it first runs on getPrograms.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AccountServiceFactory extends Lambda<IntervalTrainingService> implements Function0<IntervalTrainingService> {
    public final ServiceContainer serviceContainer;

    public AccountServiceFactory(ServiceContainer serviceContainer) {
        // Arity 0 for the Kotlin Lambda base.
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final IntervalTrainingService invoke() {
        return IntervalTrainingService.factory.create(ServiceContainer.getDataRetrofit(this.serviceContainer));
    }
}
