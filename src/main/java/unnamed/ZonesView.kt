package unnamed

import kotlinx.coroutines.flow.Flow
import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem

/** The view of ZonesOverviewScene: the zone rows, the edit button and the up button. */
interface ZonesView : ViewHolder2 {
    /** Clicks on the button that opens the zone sliders. */
    val refreshClicks: Flow<Unit>
    val upClicks: Flow<Unit>

    fun setViewModels(viewModels: List<NavigationItem>)
}
