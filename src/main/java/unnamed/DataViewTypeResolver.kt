package unnamed

import android.content.Context
import io.reactivex.Observable

/**
 * Resolves the data key a view slot shows: the stored choice if present, else the paired
 * resolver's default.
 */
class DataViewTypeResolver(
    private val viewDataTypeStorage: ViewDataTypeStorage,
    private val defaultViewDataTypes: DataKeyResolverContract
) {

    /**
     * Each factory pairs one storage variant with one default resolver object.
     */
    companion object {
        fun createDefault(context: Context): DataViewTypeResolver {
            return DataViewTypeResolver(
                viewDataTypeStorage = FACTORY.createDefault(context),
                defaultViewDataTypes = DataViewMetrics

            )
        }

        fun createCustom(context: Context): DataViewTypeResolver {
            return DataViewTypeResolver(
                viewDataTypeStorage = FACTORY.createCustom(context),
                defaultViewDataTypes = DataViewSecondaryMetrics
            )
        }

        fun createAdaptive(context: Context): DataViewTypeResolver {
            return DataViewTypeResolver(
                viewDataTypeStorage = FACTORY.createAdaptive(context),
                defaultViewDataTypes = ProviderRegistry3
            )
        }

        fun createCompact(context: Context): DataViewTypeResolver {
            return DataViewTypeResolver(
                viewDataTypeStorage = FACTORY.createCompact(context),
                defaultViewDataTypes = MetricDataViewResolver
            )
        }

        fun createExtended(context: Context): DataViewTypeResolver {
            return DataViewTypeResolver(
                viewDataTypeStorage = FACTORY.createExtended(context),
                defaultViewDataTypes = DataViewKeyResolver
            )
        }
    }

    /**
     * The stored choice takes precedence over the default that observe falls back to.
     */
    fun update(dataViewKey: DataViewKey, viewDataType: DataKey) {
        viewDataTypeStorage.update(dataViewKey, viewDataType)
    }

    /**
     * A missing stored value falls back to the default resolver's key for the same slot.
     */
    fun observe(dataViewKey: DataViewKey): Observable<DataKey> {
        return viewDataTypeStorage.observe(dataViewKey)
            .map { keyOption -> keyOption.orNull() ?: defaultViewDataTypes.create(dataViewKey) }
    }
}
