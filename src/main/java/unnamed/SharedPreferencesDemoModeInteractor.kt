/*
 * Adapts DemoModeRepository to ActionHandler, bridging its coroutine-based calls to RxJava for
 * callers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable

class SharedPreferencesDemoModeInteractor(private val repository: DemoModeRepository, private val scope: CoroutineScope) : ActionHandler {

    override fun toggleDemoModeVisibility() {
        // The call returns before the repository toggle finishes, because the toggle runs in the
        // injected scope.
        scope.launch {
            repository.toggleDemoModeVisibility()
        }
    }
    override fun flag(): Observable<Boolean> {
        return repository.demoModeVisibility.asObservable()
    }
}
