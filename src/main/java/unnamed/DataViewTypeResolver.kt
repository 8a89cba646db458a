/*
 * Resolves which data view to show for a key by reading a persisted per-session store and
 * substituting a default when the store holds nothing for that key. Writes go straight to the
 * store through update, and observe maps each emission the store makes for the key.
 */
package unnamed

import android.content.Context
import io.reactivex.Observable

class DataViewTypeResolver(
    private val viewDataTypeStorage: DataTypeStore,
    private val defaultViewDataTypes: DataKeyResolverContract
) {

    /**
     * The factories differ only in which session store and which default resolver they pair, so
     * each kind of session keeps its own saved choices and fallbacks.
     */
    companion object {
        fun createDefault(context: Context): DataViewTypeResolver {
            return DataViewTypeResolver(
                viewDataTypeStorage = PersistedDataTypeStore.getFreeSessionStore(context),
                defaultViewDataTypes = DataViewMetrics.INSTANCE

            )
        }

        fun createCustom(context: Context): DataViewTypeResolver {
            return DataViewTypeResolver(
                viewDataTypeStorage = PersistedDataTypeStore.getDistanceSessionStore(context),
                defaultViewDataTypes = DataViewKeyResolver2.instance
            )
        }

        fun createAdaptive(context: Context): DataViewTypeResolver {
            return DataViewTypeResolver(
                viewDataTypeStorage = PersistedDataTypeStore.getTimeSessionStore(context),
                defaultViewDataTypes = AllModesDataViewKeyResolver.INSTANCE
            )
        }

        fun createCompact(context: Context): DataViewTypeResolver {
            return DataViewTypeResolver(
                viewDataTypeStorage = PersistedDataTypeStore.getIntervalSessionStore(context),
                defaultViewDataTypes = MetricDataViewResolver.INSTANCE
            )
        }

        fun createExtended(context: Context): DataViewTypeResolver {
            return DataViewTypeResolver(
                viewDataTypeStorage = PersistedDataTypeStore.getVideoSessionStore(context),
                defaultViewDataTypes = DataViewKeyResolver.INSTANCE
            )
        }
    }

    /**
     * Only writes the store; subscribers of observe for the same key see the change only if the
     * store emits it.
     */
    fun update(dataViewKey: DataViewKey, viewDataType: DataView2) {
        viewDataTypeStorage.update(dataViewKey, viewDataType)
    }

    /**
     * An empty option from the store becomes the default view built for this key, so a key that
     * was never set still yields a view.
     */
    fun observe(dataViewKey: DataViewKey): Observable<DataView2> {
        return viewDataTypeStorage.observe(dataViewKey)
            .map { keyOption -> keyOption.orNull() ?: defaultViewDataTypes.create(dataViewKey) }
    }
}
