/*
 * Creates a ProgramService on the account Retrofit. ProgramServices keeps it in a lazy, so
 * getProgramService builds it once and reuses it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProgramServiceFactory extends Lambda<ProgramService> implements Function0<ProgramService> {
    public final ServiceContainer serviceContainer;

    public ProgramServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final ProgramService invoke() {
        return ProgramService.Companion.create(ServiceContainer.getAccountRetrofit(this.serviceContainer));
    }
}
