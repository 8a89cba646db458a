/*
 * Builds a SubscriptionsService from the account Retrofit and the container's permissions tracker.
 * BillingServices wraps it in a lazy, so both dependencies are read only when
 * getSubscriptionsService first runs.
 */
package unnamed;

import pelsanor.connect.web.billing.SubscriptionsService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SubscriptionsServiceFactory extends Lambda<SubscriptionsService> implements Function0<SubscriptionsService> {
    public final ServiceContainer serviceContainer;

    public SubscriptionsServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final SubscriptionsService invoke() {
        return SubscriptionsService.COMPANION.create(ServiceContainer.getAccountRetrofit(this.serviceContainer), ServiceContainer.getPermissionsTracker(this.serviceContainer));
    }
}
