/*
 * Wraps a billing connection as a shared flow that starts the connection when the first collector
 * arrives and ends it when the last one leaves. Collectors first see null, then whatever the setup
 * listener sends: a repository once setup succeeds, or null after a failed setup or a disconnect.
 * availableBillingClient waits briefly on that flow for the first non-null repository.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withTimeout

class BillingClientHandler(
    billingClientProvider: () -> BillingConnection,
    scope: CoroutineScope
) {
    /**
     * Built once, in the constructor; the listener reaches it through the handler so that it can
     * start the same connection again after a disconnect.
     */
    internal val billingClient: BillingConnection = billingClientProvider()

    val billingFlow: SharedFlow<BillingRepository?> =
        channelFlow<BillingRepository?> {
            LogFacade.logVerbose("BillingClientHandler", "Starting connection")
            billingClient.startConnection(
                BillingSetupListener(
                    producer = this,
                    handler = this@BillingClientHandler
                )
            )

            awaitClose {
                LogFacade.logVerbose("BillingClientHandler", "Ending connection")
                billingClient.endConnection()
            }
        }.onStart {
            // Emitting null first means a collector sees "not ready" at once instead of waiting
            // for setup to report.
            emit(null)
        }.shareIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            replay = 1
        )

    suspend fun availableBillingClient(): BillingRepository? =
        try {
            // The wait lasts 1000 ms; if no non-null repository arrives in that time, the timeout
            // is caught below and null is returned.
            withTimeout(1000) {
                billingFlow.filterNotNull().first()
            }
        } catch (e: TimeoutCancellationException) {
            null
        }

    constructor(
        context: Context,
        scope: CoroutineScope
    ) : this(
        billingClientProvider = { BillingClientWrappingBillingClientConnection(context) },
        scope = scope
    )
}
