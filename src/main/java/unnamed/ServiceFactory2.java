/*
 * Factory that builds a new PackPromoter from five suppliers on each get. File storage, pack index
 * and score tracker are fetched at that moment, while the storage service and executor suppliers
 * are passed wrapped by LazyProviders.lazy rather than fetched. Each get call queries the
 * suppliers again, so a supplier that yields new objects gives each promoter its own instances.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory2 implements ValueSupplier2 {
    public final ValueSupplier2<Executor> executorProvider;
    public final ValueSupplier2<PackFileStorage> fileURIProvider;
    public final ValueSupplier2<ScoreTracker> repositoryProvider;
    public final ValueSupplier2<IStorageService> serviceLoaderProvider;
    public final ValueSupplier2<PackIndex> storageManagerProvider;

    public ServiceFactory2(ValueSupplier2<PackFileStorage> fileURIProvider, ValueSupplier2<IStorageService> serviceLoaderProvider, ValueSupplier2<PackIndex> storageManagerProvider, ValueSupplier2<Executor> executorProvider, ValueSupplier2<ScoreTracker> repositoryProvider) {
        this.fileURIProvider = fileURIProvider;
        this.serviceLoaderProvider = serviceLoaderProvider;
        this.storageManagerProvider = storageManagerProvider;
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The casts are needed because the class implements the raw ValueSupplier2, so get returns
        // Object.
        return new PackPromoter((PackFileStorage) this.fileURIProvider.get(), LazyProviders.lazy(this.serviceLoaderProvider), (PackIndex) this.storageManagerProvider.get(), LazyProviders.lazy(this.executorProvider), (ScoreTracker) this.repositoryProvider.get());
    }
}
