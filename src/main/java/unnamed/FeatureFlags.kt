/*
 * Answers on/off questions for app features and can turn any of them into a stream of changes.
 * Most flags are getters, so each read asks FeatureToggle, the granted permissions or insider
 * status again. The one var that reads FeatureToggle takes its value only once. observe turns
 * permission and insider changes into fresh reads of one flag.
 */
package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// FeatureFlags
// Central place to gate features.
object FeatureFlags {

    // Current flags.
    val isAlwaysEnabled: Boolean get() = true
    /**
     * Getter, so it may give a different answer on each read, unlike isRemoteOverride below.
     */
    val isFallbackEnabled: Boolean get() = FeatureToggle.isEnabled()
    // Read once when the object is initialised.
    var isRemoteOverride: Boolean = FeatureToggle.isEnabled()
    /**
     * Fixed to true whatever the toggle or permissions say.
     */
    val isRemoteFlagCached: Boolean get() = true
    val isLobbyChatEnabled: Boolean get() = FeatureToggle.isEnabled()
    val isVideoSessionEnabled: Boolean get() = true
    /**
     * True only while the granted permission set holds HistoryHeartRateZonesHistogram, checked
     * anew on each read.
     */
    val isHeartRateHistogramFeatureFlagEnabled: Boolean get() = Permissions.Permission.grantedPermissions().contains(Permissions.Permission.HistoryHeartRateZonesHistogram)
    /**
     * Mutable and starts true; nothing here changes it, so callers own any writes.
     */
    var isDefaultFeatureEnabled: Boolean = true
    /**
     * True if either the toggle is on or the user is an insider; it changes with insider status,
     * which observe listens to.
     */
    val lokalisePreReleaseEnabled: Boolean get() = FeatureToggle.isEnabled() || InsiderStatus.INSTANCE.isInsider()
    val isHistoryTimelineDifferencesEnabled: Boolean get() = Permissions.Permission.grantedPermissions().contains(Permissions.Permission.HistoryTimelineDifferences)
    val isWorkoutSummaryEnabled: Boolean get() = FeatureToggle.isEnabled()
    val isCoachingEnabled: Boolean get() = FeatureToggle.isEnabled()
    val isAnalyticsEnabled: Boolean get() = FeatureToggle.isEnabled()
    val isPairingEnabled: Boolean get() = FeatureToggle.isEnabled()
    val isRowingTogetherEnabled: Boolean get() = Permissions.Permission.grantedPermissions().contains(Permissions.Permission.RowingTogether)
    val isWorkoutModesEnabled: Boolean get() = Permissions.Permission.grantedPermissions().contains(Permissions.Permission.WorkoutModes)
    /**
     * Always the negation of isWorkoutModesEnabled at the same moment, since both read the same
     * permission.
     */
    val isWorkoutModesDisabled: Boolean get() = !Permissions.Permission.grantedPermissions().contains(Permissions.Permission.WorkoutModes)
    val isSplitsEnabled: Boolean get() = FeatureToggle.isEnabled()
    val isTrainingProgramsEnabled: Boolean get() = Permissions.Permission.grantedPermissions().contains(Permissions.Permission.TrainingPrograms)

    val isStravaEnabled: Boolean get() = FeatureToggle.isEnabled()

    // --- Listen helper ---
    fun observe(property: ValueProvider<Boolean>): Flow<Boolean> = channelFlow {
        // Initial emit.
        send(Unit)

        // Listen for permission and insider status changes
        val disposables = arrayOf(
            Permissions.Permission.addListener { trySendBlocking(Unit) },
            InsiderStatus.INSTANCE.addListener { trySendBlocking(Unit) }
        )

        // Keeps the flow alive until the collector stops, then ends both listener registrations so
        // no callbacks outlive it.
        awaitClose {
            disposables.forEach { it.cancel() }
        }
    }.map {
        // Each signal re-reads the flag. Only the initial send and permission or insider callbacks
        // trigger a read, so a flag that depends only on FeatureToggle emits its first value and
        // then repeats only on those events.
        property.value
    }.distinctUntilChanged()

}
