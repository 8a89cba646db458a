/*
 * Adapts a DataViewTypeResolver to the DataViewStore interface: observe passes straight through
 * and put maps to update, both after rejecting null arguments.
 */
package unnamed;

import io.reactivex.Observable;

public final class DelegatingDataViewStore implements DataViewStore {
    public final DataViewTypeResolver delegate;

    /**
     * The delegate is checked once here, so the methods can call it without further null checks.
     */
    public DelegatingDataViewStore(DataViewTypeResolver delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final Observable<DataView2> observe(DataViewKey key) {
        key.getClass();
        return this.delegate.observe(key);
    }

    @Override
    public final void put(DataViewKey key, DataView2 dataViewType) {
        key.getClass();
        dataViewType.getClass();
        this.delegate.update(key, dataViewType);
    }
}
