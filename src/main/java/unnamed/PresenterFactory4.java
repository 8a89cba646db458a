/*
 * Supplier that builds a new Presenter on each get from four injected suppliers: a pack index,
 * pack file storage, a progress store and an update flag store.
 */
package unnamed;

public final class PresenterFactory4 implements ValueSupplier2 {

    public final ValueSupplier2<PackIndex> sourceFactory;

    public final ValueSupplier2<PackFileStorage> dataSourceFactory;

    public final ValueSupplier2<ProgressStore> converterFactory;

    public final ValueSupplier2<UpdateFlagStore> schedulerFactory;

    public PresenterFactory4(
            ValueSupplier2<PackIndex> sourceFactory,
            ValueSupplier2<PackFileStorage> dataSourceFactory,
            ValueSupplier2<ProgressStore> converterFactory,
            ValueSupplier2<UpdateFlagStore> schedulerFactory) {
        this.sourceFactory = sourceFactory;
        this.dataSourceFactory = dataSourceFactory;
        this.converterFactory = converterFactory;
        this.schedulerFactory = schedulerFactory;
    }

    @Override
    public final Object get() {
        // The suppliers are queried in constructor order on every call, and each call yields a
        // separate Presenter. Whether the four dependencies are shared between Presenters depends
        // on what those suppliers return.
        Object _source = this.sourceFactory.get();
        Object _dataSource = this.dataSourceFactory.get();
        Object _converter = this.converterFactory.get();
        UpdateFlagStore _scheduler = this.schedulerFactory.get();
        return new Presenter(
                (PackIndex) _source,
                (PackFileStorage) _dataSource,
                (ProgressStore) _converter,
                _scheduler);
    }
}
