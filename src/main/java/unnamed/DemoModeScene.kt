package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * The demo mode setting: a switch that turns the in-store demo mode on or off, and an up button
 * that closes the screen. The interactor follows the app's toggle convention: stop turns the
 * mode on, start turns it off, and isRunning tells whether it is on.
 */
class DemoModeScene(
    private val enableDemoModeInteractor: SuspendableController,
    private val listener: Listener,
) : CoroutinesScene<UpButtonView>(null) {

    interface Listener {
        fun onComplete()
    }

    override fun bindView(v: UpButtonView) {
        super.bindView(v)
        detachJobs += scope.launch {
            v.setUpVisible(isDemoModeEnabled())
            v.getUpVisibility().asFlow().collect { enabled -> setDemoModeEnabled(enabled) }
        }
        detachJobs += scope.launch {
            v.getUpClicks().asFlow().collect { listener.onComplete() }
        }
    }

    private suspend fun isDemoModeEnabled(): Boolean = enableDemoModeInteractor.isRunning() == true

    private suspend fun setDemoModeEnabled(enabled: Boolean) {
        if (enabled) enableDemoModeInteractor.stop() else enableDemoModeInteractor.start()
    }
}
