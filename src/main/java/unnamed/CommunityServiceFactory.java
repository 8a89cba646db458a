/*
 * Creates a TrainingPlanSceneryApi from the account Retrofit, not the data one. CommunityServices
 * wraps it in a lazy, so getCommunityService builds it on first use.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CommunityServiceFactory extends Lambda<TrainingPlanSceneryApi> implements Function0<TrainingPlanSceneryApi> {
    public final ServiceContainer serviceContainer;

    public CommunityServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final TrainingPlanSceneryApi invoke() {
        return TrainingPlanSceneryApi.instance.create(ServiceContainer.getAccountRetrofit(this.serviceContainer));
    }
}
