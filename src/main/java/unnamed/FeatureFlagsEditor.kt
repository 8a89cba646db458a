package unnamed

import kotlinx.coroutines.flow.Flow

/** Lists the app's feature flags and switches one on or off. */
interface FeatureFlagsEditor {

    fun flowFlags(): Flow<List<Flag>>

    suspend fun setFlag(flag: Flag, enabled: Boolean)

    data class Flag(val name: String, val enabled: Boolean)
}
