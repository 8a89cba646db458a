/*
 * Finds the toolbar, the zones list and the action button in the given view. It exposes the
 * button's clicks and the toolbar's up clicks as flows, and passes the zone rows straight to the
 * list.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.Toolbar
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem
import pelsanor.connect.hrzones.overview.navigation.internal.ZonesRecyclerView

/** Binds ZonesOverviewScene to layout zone_edit_layout. */
class ZonesViewHolder(override val view: View) : ZonesView {
    private val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
    private val zonesRecyclerView = view.findViewById<ZonesRecyclerView>(R.id.zonesRecyclerView)
    private val editButton = view.findViewById<View>(R.id.actionButton)

    /**
     * The flow is cold: a collector sets the click listener, and cancelling that collection
     * removes it. A second collector at the same time would replace the first one's listener, and
     * either one closing clears it for both.
     */
    override val refreshClicks: Flow<Unit> = callbackFlow {
        editButton.setOnClickListener { trySendBlocking(Unit) }
        awaitClose { editButton.setOnClickListener(null) }
    }

    override val upClicks: Flow<Unit> = callbackFlow {
        toolbar.setNavigationOnClickListener { trySendBlocking(Unit) }
        awaitClose { toolbar.setNavigationOnClickListener(null) }
    }

    override fun setViewModels(viewModels: List<NavigationItem>) {
        zonesRecyclerView.viewModels = viewModels
    }
}
