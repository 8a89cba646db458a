/*
 * Scene that loads navigation items once per start and shows them in a ZonesView, sending the
 * view's refresh clicks to onBackClicked and its up clicks to onDoneClicked. The loaded list is
 * cached in viewModels, so bindView can hand it to a view bound later, while updateViewModels also
 * pushes it to any view already bound. Every job started here is added to stopJobs.
 */
package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem

class ZonesOverviewScene (
    private val zonesOverviewViewModelProvider: ZonesOverviewViewModelProvider,
    private val listener: ZonesOverviewListener,
    delegateConfig: OptionSelectListener?
) : CoroutinesScene<ZonesView>(delegateConfig), SceneViewFactory2 {

    /**
     * Stays empty until the first load finishes.
     */
    private var viewModels: List<NavigationItem> = emptyList()

    interface ZonesOverviewListener {
        fun onDoneClicked()
        fun onBackClicked()
    }

    override fun onStart() {
        super.onStart()
        stopJobs += scope.launch {
            val viewModels = zonesOverviewViewModelProvider.viewModels()
            updateViewModels(viewModels)
        }

        // Refresh clicks go to onBackClicked, not to a reload of the items.
        stopJobs += viewFlow
            .whenAvailable(ZonesRefreshClicksGetter)
            .onEach {
                listener.onBackClicked()
            }
            .launchIn(scope)

        stopJobs += viewFlow
            .whenAvailable(ZonesUpClicksGetter)
            .onEach {
                listener.onDoneClicked()
            }
            .launchIn(scope)
    }

    override fun bindView(view: ZonesView) {
        super.bindView(view)
        // A view bound before loading finishes gets the empty list and is updated later by
        // updateViewModels.
        view.setViewModels(viewModels)
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 {
        return ZonesViewHolder(
            parent.inflateView(R.layout.zone_edit_layout)
        )
    }

    private fun updateViewModels(viewModels: List<NavigationItem>) {
        this.viewModels = viewModels
        // view is null while none is bound; the list is still kept for bindView.
        view?.setViewModels(viewModels)
    }

    private object ZonesRefreshClicksGetter : (ZonesView) -> Flow<Unit> {
        override fun invoke(it: ZonesView) = it.refreshClicks
    }

    private object ZonesUpClicksGetter : (ZonesView) -> Flow<Unit> {
        override fun invoke(it: ZonesView) = it.upClicks
    }
}
