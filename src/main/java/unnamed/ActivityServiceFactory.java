/*
 * Creates a SuggestedWorkoutsApi from the data Retrofit. ActivityServices holds this function in a
 * lazy, so the API is built on the first getActivityService call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityServiceFactory extends Lambda<SuggestedWorkoutsApi> implements Function0<SuggestedWorkoutsApi> {
    public final ServiceContainer serviceContainer;

    public ActivityServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final SuggestedWorkoutsApi invoke() {
        return SuggestedWorkoutsApi.Companion.create(ServiceContainer.getDataRetrofit(this.serviceContainer));
    }
}
