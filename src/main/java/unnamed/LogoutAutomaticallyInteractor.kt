/*
 * Logs the user out after five minutes without user interaction, but only when the enabled check
 * allows it. startIn launches an immediate check and a timer that restarts on each interaction,
 * both in the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.minutes

class LogoutAutomaticallyInteractor(
    private val userInteractionProvider: UserInteractionProvider,
    private val logoutEnabledProvider: BooleanAwaiter,
    private val logouter: Logouter
) {
    suspend fun onTimeout() {
        // Suspends until the awaiter answers, so a false result skips the logout.
        if (!logoutEnabledProvider.awaitCondition()) return
        logouter.logout()
    }

    fun startIn(scope: CoroutineScope) {
        scope.launch { onTimeout() }
        userInteractionProvider
            .interactions
            .flatMapLatest {
                flow {
                    delay(5.minutes)
                    emit(Unit)
                }
            }
            .onEach { onTimeout() }
            .launchIn(scope)
    }
}
