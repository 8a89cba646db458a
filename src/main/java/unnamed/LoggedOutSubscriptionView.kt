package unnamed

import kotlinx.coroutines.flow.Flow

/** The premium offer shown while logged out, as its scene sees it. */
interface LoggedOutSubscriptionView : ViewHolder2 {
    val upClicks: Flow<Unit>

    val subscribeClicks: Flow<Unit>

    /** A null price hides the price label. */
    fun setData(data: Price?)
}
