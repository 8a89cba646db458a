/*
 * Adapts a DataViewTypeResolver to FlowFactory. createFlow rejects a null key, then returns the
 * resolver's observe stream for that key as-is, so subscription and emission behaviour are
 * entirely the resolver's.
 */
package unnamed;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryDataSource implements FlowFactory {

    public final DataViewTypeResolver repository;

    public RepositoryDataSource(DataViewTypeResolver delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.repository = delegate;
    }

    @Override
    public Observable<DataView2> createFlow(DataViewKey dataKey) {
        Intrinsics.checkNotNullParameter(dataKey, "dataKey");
        return this.repository.observe(dataKey);
    }
}
