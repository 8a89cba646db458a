/*
 * Creates the RowingTogetherService on the container's account Retrofit. RowingTogetherServices
 * holds this function in a lazy, so the service is built on the first getRowingTogetherService
 * call and shared after that.
 */
package unnamed;

import pelsanor.connect.web.rowingtogether.RowingTogetherService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RowingTogetherServiceFactory extends Lambda<RowingTogetherService> implements Function0<RowingTogetherService> {
    public final ServiceContainer serviceContainer;

    public RowingTogetherServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final RowingTogetherService invoke() {
        return RowingTogetherService.FACTORY.create(ServiceContainer.getAccountRetrofit(this.serviceContainer));
    }
}
