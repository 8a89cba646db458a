/*
 * Binds the execution-failed screen, exposing toolbar-up and back-button taps as flows and filling
 * its three text fields from rendered properties.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ExecutionFailedController(override val view: View) : DisposableHost, ExecutionFailedView {

    private val binding = ExecutionFailedBinding.bind(view.findViewById(R.id.executeRequestSceneViewRoot))

    override val upClicks: Flow<Unit> = callbackFlow {
        // Each tap is pushed into the flow's channel; the toolbar listener is cleared when the
        // collector stops.
        binding.toolbar.setNavigationOnClickListener { trySendBlocking(Unit) }
        awaitClose { binding.toolbar.setNavigationOnClickListener(null) }
    }

    override val backClicks: Flow<Unit> = callbackFlow {
        binding.backButton.setOnClickListener { trySendBlocking(Unit) }
        awaitClose()
    }

    override fun render(properties: ExecutionFailedView.Properties) {
        // Each text is resolved against the view's resources.
        binding.toolbar.title = properties.getToolbarTitle(view.resources)
        binding.title.text = properties.getErrorTitle(view.resources)
        binding.details.text = properties.getErrorMessage(view.resources)
    }
}
