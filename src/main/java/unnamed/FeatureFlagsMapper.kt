package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads all boolean feature flags and passes them on, ignoring the emitted value.
 */
class FeatureFlagsMapper(private val collector: FlowCollector<List<FeatureFlagsEditor.Flag>>) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        collector.emit(FeatureFlags::class.java.declaredFields
            .filter { it.type == Boolean::class.javaPrimitiveType }
            .map {
                it.isAccessible = true
                FeatureFlagsEditor.Flag(it.name, it.getBoolean(FeatureFlags))
            })
    }
}
