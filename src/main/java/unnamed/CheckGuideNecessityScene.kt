/*
 * When started, asks a suspending provider once whether connected devices exist and reports the
 * result to the listener: true calls onGuideNecessary, false calls onGuideUnnecessary.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckGuideNecessityScene(
    private val hasConnectedDevicesChecker: SuspendBooleanProvider,
    private val listener: CheckGuideListener,
    scope: CoroutineScope
) : CoroutinesScene<SceneState>(null, scope) {

    interface CheckGuideListener {
        fun onGuideUnnecessary()
        fun onGuideNecessary()
    }

    override fun onStart() {
        super.onStart()

        // The job is added to stopJobs, so the base scene keeps a handle to it instead of leaving
        // it untracked.
        stopJobs += scope.launch {
            val hasConnectedDevices = hasConnectedDevicesChecker.awaitValue()
            when {
                hasConnectedDevices -> listener.onGuideNecessary()
                else -> listener.onGuideUnnecessary()
            }
        }
    }
}
