/*
 * Creates a VerificationService on the account Retrofit. BillingServices keeps it in the
 * verificationService lazy, so it is built on the first getVerificationService call and then
 * reused.
 */
package unnamed;

import pelsanor.connect.web.billing.VerificationService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class VerificationServiceFactory extends Lambda<VerificationService> implements Function0<VerificationService> {
    public final ServiceContainer serviceContainer;

    public VerificationServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final VerificationService invoke() {
        return VerificationService.Companion.create(ServiceContainer.getAccountRetrofit(this.serviceContainer));
    }
}
