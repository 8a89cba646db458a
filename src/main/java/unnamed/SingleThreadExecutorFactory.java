/*
 * Each get builds a new single-thread ExecutorService from UpdateThreadFactory.INSTANCE and checks
 * it with ProviderChecks before returning.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorFactory implements ValueSupplier2 {
    @Override
    public final Object get() {
        ExecutorService executorService = Executors.newSingleThreadExecutor(UpdateThreadFactory.INSTANCE);
        ProviderChecks.checkProvided(executorService);
        return executorService;
    }
}
