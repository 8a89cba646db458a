/*
 * Persists the user's permissions and subscription flag in a private preferences file, running
 * every read and write on the IO dispatcher. Permissions are stored as a string set and translated
 * in both directions by toKey and toPermission. Each getter returns null until its value has been
 * written, so callers can tell "never stored" from "stored as empty or false".
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SharedPreferencesPermissionsRepository(
    private val prefs: SharedPreferences
) : PermissionsRepository {

    constructor(context: Context) : this(context.getSharedPreferences("permissions", Context.MODE_PRIVATE))

    override suspend fun getPermissions(): List<Permissions.Permission>? = withContext(Dispatchers.IO) {
        // A stored empty set yields an empty list, not null. The order comes from the set, not
        // from the list that was stored.
        prefs.getStringSet("permissions", null)?.map(::toPermission)
    }

    override suspend fun getSubscriptionStatus(): Boolean? = withContext(Dispatchers.IO) {
        // contains is checked first because getBoolean alone would report false for a missing key.
        if (!prefs.contains("has_subscription")) {
            null
        } else prefs.getBoolean("has_subscription", false)
    }

    override suspend fun storePermissions(permissions: List<Permissions.Permission>) {
        // commit writes synchronously, which is why it runs inside the IO context. Duplicate
        // permissions collapse into one set entry.
        withContext(Dispatchers.IO) {
            prefs.edit()
                .putStringSet("permissions", permissions.map(::toKey).toSet())
                .commit()
        }
    }

    override suspend fun setSubscriptionStatus(subscribed: Boolean) {
        withContext(Dispatchers.IO) {
            prefs.edit()
                    .putBoolean("has_subscription", subscribed)
                    .commit()
        }
    }

    override suspend fun clear() {
        withContext(Dispatchers.IO) {
            // Removes every key in this file, so both getters return null afterwards.
            prefs.edit().clear().commit()
        }
    }

    private fun toKey(permission: Permissions.Permission): String {
        // The when has no else branch, so a new Permission member needs a key here and the
        // matching case in toPermission.
        return when (permission) {
            Permissions.Permission.HistoryTimelineDifferences -> "history_timeline_differences"
            Permissions.Permission.RowingTogether -> "rowing_together"
            Permissions.Permission.TrainingPrograms -> "training_programs"
            Permissions.Permission.WorkoutModes -> "workout_modes"
            Permissions.Permission.HistoryHeartRateZonesHistogram -> "history_heartrate_zones_histogram"
        }
    }

    private fun toPermission(key: String): Permissions.Permission {
        // Any stored string not listed here makes error throw IllegalStateException, which fails
        // the whole getPermissions call.
        return when (key) {
            "history_timeline_differences" -> Permissions.Permission.HistoryTimelineDifferences
            "rowing_together" -> Permissions.Permission.RowingTogether
            "training_programs" -> Permissions.Permission.TrainingPrograms
            "workout_modes" -> Permissions.Permission.WorkoutModes
            "history_heartrate_zones_histogram" -> Permissions.Permission.HistoryHeartRateZonesHistogram
            else -> error("Invalid permission: \"$key\"")
        }
    }

}
