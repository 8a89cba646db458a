package unnamed

import kotlinx.coroutines.flow.Flow

/** The purchase-failed screen as its scene sees it. */
interface PurchaseFailedContract : ViewHolder2 {
    val backClicks: Flow<Unit>

    fun setReason(reason: FailureReason)
}
