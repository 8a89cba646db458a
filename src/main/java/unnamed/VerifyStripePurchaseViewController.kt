/*
 * Exposes the toolbar navigation clicks of a purchase verification view as a flow.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.Toolbar
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class VerifyStripePurchaseViewController(override val view: View) : DisposableHost, UpClickSource {
    private val toolbar: Toolbar = view.findViewById(R.id.toolbar)

    /**
     * Cold flow: each collection sets a new navigation listener, replacing any earlier one, and
     * awaitClose keeps it open until the collector cancels.
     */
    private val upClicks = channelFlow {
        toolbar.setNavigationOnClickListener {
            trySendBlocking(Unit)
        }
        awaitClose()
    }

    override fun getUpClicks(): Flow<Unit> = upClicks
}
