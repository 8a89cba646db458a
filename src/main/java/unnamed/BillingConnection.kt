package unnamed

import com.android.billingclient.api.BillingResult

/**
 * A connection to the store's billing service. The listener hears how each setup ended, with the
 * repository to use while connected, and when the service is lost.
 */
interface BillingConnection {
    fun startConnection(billingClientStateListener: BillingStateListener)

    fun endConnection()

    interface BillingStateListener {
        fun onBillingServiceDisconnected()

        fun onBillingSetupFinished(billingResult: BillingResult, billingClient: BillingRepository)
    }
}
