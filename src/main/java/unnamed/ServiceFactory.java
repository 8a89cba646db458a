/*
 * Builds a new PackIndex on every get call from four providers. The storage and score tracker are
 * fetched at once. The storage service and executor providers are instead handed over wrapped by
 * LazyValues.lazy rather than being fetched here.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ValueSupplier2 {
    public final ValueSupplier2<PackFileStorage> primaryProvider;
    public final ValueSupplier2<IStorageService> secondaryProvider;
    public final ValueSupplier2<ScoreTracker> tertiaryProvider;
    public final ValueSupplier2<Executor> executorProvider;

    public ServiceFactory(ValueSupplier2<PackFileStorage> primaryProvider, ValueSupplier2<IStorageService> secondaryProvider, ValueSupplier2<ScoreTracker> tertiaryProvider, ValueSupplier2<Executor> executorProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Each call returns a distinct PackIndex; nothing is cached.
        return new PackIndex((PackFileStorage) this.primaryProvider.get(), LazyValues.lazy(this.secondaryProvider), (ScoreTracker) this.tertiaryProvider.get(), LazyValues.lazy(this.executorProvider));
    }
}
