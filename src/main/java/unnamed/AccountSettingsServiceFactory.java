/*
 * Builds a TrainingPlansService on the container's data Retrofit when invoked.
 * AccountServices.settings wraps it in a lazy, so getSettings creates the service once and then
 * returns the cached one.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AccountSettingsServiceFactory extends Lambda<TrainingPlansService> implements Function0<TrainingPlansService> {
    public final ServiceContainer serviceContainer;

    public AccountSettingsServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final TrainingPlansService invoke() {
        return TrainingPlansService.FACTORY.createService(ServiceContainer.getDataRetrofit(this.serviceContainer));
    }
}
