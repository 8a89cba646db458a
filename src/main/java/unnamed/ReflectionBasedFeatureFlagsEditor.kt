/*
 * Sets boolean fields on the FeatureFlags object by name through reflection. It also bumps a
 * timestamp flow so that FeatureFlagsFlow re-reads every flag.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implements a feature flags editor using reflection.
 */
class ReflectionBasedFeatureFlagsEditor : FeatureFlagsEditor {
    private val flags = MutableStateFlow(0L)

    override fun flowFlags(): Flow<List<FeatureFlagsEditor.Flag>> = FeatureFlagsFlow(flags)

    override suspend fun setFlag(flag: FeatureFlagsEditor.Flag, enabled: Boolean) {
        val field = FeatureFlags::class.java.getDeclaredField(flag.name)
        field.isAccessible = true;
        field.set(FeatureFlags, enabled)
        // A state flow emits only when its value changes, so storing the current time is what
        // triggers the re-read.
        flags.emit(System.currentTimeMillis())
    }

}
