/*
 * Shows an execution-failed view rendered from fixed properties and forwards its up and back
 * clicks to a Listener. Click collection starts in onStart, and each collector job is added to
 * stopJobs.
 */
package unnamed


import android.view.ViewGroup
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExecutionFailedScene(
    private val containerProperties: ExecutionFailedView.Properties,
    private val listener: Listener
) : CoroutinesScene<ExecutionFailedView>(null),
    SceneViewFactory2 {

    interface Listener {
        fun onRetry()
        fun onBack()
    }

    override fun onStart() {
        super.onStart()

        // Up clicks trigger onRetry rather than a navigation callback.
        viewFlow
            .whenAvailable { it.upClicks }
            .onEach { listener.onRetry() }
            .launchIn(scope)
            .also { stopJobs += it }

        viewFlow
            .whenAvailable { it.backClicks }
            .onEach { listener.onBack() }
            .launchIn(scope)
            .also { stopJobs += it }
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        ExecutionFailedController(parent.inflate(R.layout.execution_failed))

    override fun bindView(v: ExecutionFailedView) {
        super.bindView(v)
        // The properties are fixed at construction, so every bind renders the same content.
        v.render(containerProperties)
    }
}
