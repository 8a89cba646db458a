/*
 * Zero-argument function that creates an AccountSessionService on the data Retrofit.
 * AccountServices.session holds it in a lazy, so the service is built on the first getSession call
 * and then reused.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AccountSessionServiceFactory extends Lambda<AccountSessionService> implements Function0<AccountSessionService> {
    public final ServiceContainer serviceContainer;

    public AccountSessionServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final AccountSessionService invoke() {
        return AccountSessionService.Companion.create(ServiceContainer.getDataRetrofit(this.serviceContainer));
    }
}
