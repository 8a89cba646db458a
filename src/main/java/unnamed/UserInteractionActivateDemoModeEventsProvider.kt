/*
 * Turns user interaction events into demo-mode activation signals. Each event starts a one-minute
 * wait, and flatMapLatest cancels that wait when the next event arrives, so a signal follows only
 * after a full minute with no further interaction.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest

class UserInteractionActivateDemoModeEventsProvider(
    private val userInteractionManager: UserInteractionManager,
    private val repository: DemoModeRepository
) : ActivateDemoModeEventsProvider {

    override fun getActivateDemoModeEvents(): Flow<Unit> {
        return userInteractionManager.observeEvents().flatMapLatest {
            flow {
                if (!FeatureFlags.isAlwaysEnabled) return@flow

                if (!repository.isDemoModeEnabled()) return@flow

                delay(DurationKt.toMillisValue(1.minutes))

                // Checked again after the delay because the flag or the demo-mode setting may have
                // changed during that minute.
                if (!FeatureFlags.isAlwaysEnabled) return@flow

                if (repository.isDemoModeEnabled()) {
                    emit(Unit)
                }
            }
        }
    }
}
