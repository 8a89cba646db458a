/*
 * Shows a countdown dialog for a hosted session. On start it loads host details, streams elapsed
 * time into the bound view, and waits on a refresh of the data source before telling the listener
 * that the countdown finished. All three jobs run in the given scope, which by default is a main
 * scope.
 */
package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

class CountdownScene(
    private val countdownDataProvider: SessionInfoSource,
    private val listener: CountdownListener,
    scope: CoroutineScope = MainScope(),
) : CoroutinesScene<CountdownDialogView>(null, scope),
    SceneViewFactory2 {

    var countdownState: SessionInfoSource.HostInfo? = null
        private set

    override fun createViewHolder(parent: ViewGroup): CountdownViewHolder =
        CountdownViewHolder(
            parent.inflateView(ResourceIds22.headerLayoutId)
        )

    override fun bindView(v: CountdownDialogView) {
        super.bindView(v)
        // Host info may have loaded before any view was bound, so it is drawn again here.
        refresh()
        v.setOnLeaveClickListener { listener.onLeaveClick() }
    }

    override fun onStart() {
        super.onStart()
        this.scope.launch {
            val currentState = countdownDataProvider.loadHostInfo()
            setCountdownState(currentState)
        }
        // Ticks that arrive while no view is bound are dropped, because the update runs only on a
        // non-null view.
        countdownDataProvider.elapsedTime.combineWithLatestView()
            .onEach { (value, view) -> view?.setCountdownValue(value) }
            .launchIn(this.scope)
        this.scope.launch {
            countdownDataProvider.refresh()
            // Runs only after refresh returns. If refresh throws, the listener is not told.
            listener.onCountdownFinished()
        }
    }

    private fun setCountdownState(currentState: SessionInfoSource.HostInfo) {
        this.countdownState = currentState
        this.refresh()
    }

    private fun refresh() {
        countdownState?.also { state ->
            view?.showMessage(
                state.hostName, state.title,
                state.hostAvatarUrl, state.userIsGuest
            )
        }
    }

    interface CountdownListener {
        fun onLeaveClick()
        fun onCountdownFinished()
    }
}
