/*
 * Builds a navigator for a logged-in user's subscription flow. Each create call makes a
 * Main-thread scope, a web session for the user and one purchase verifier. The verifier is shared
 * by the overview scene factory and a Google purchase processor, which starts listening at once.
 * The navigator gets the overview factory, three scene builders for Stripe purchase, Google
 * verification and Stripe verification, and the scope. Each verification scene pulls its result
 * through a PurchaseResultProvider that maps this class's processor or subscription result into
 * the scene's own result type.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await

/**
 * Builds the logged-in user's subscription flow: the overview, the purchase through Google Play or
 * Stripe, and its verification against the web service.
 */
class SubscriptionPageFactory(
    private val userId: UserId?,
    private val webServiceFactory: AppServices,
    private val billingClientHandler: BillingClientHandler,
    private val database: Database2<TrainingDatabase>
) : SubscriptionsNavigatorFactory {

    /**
     * Everything built here belongs to this one call, so two calls give two independent sessions,
     * processors and scopes.
     */
    override fun create(): SubscriptionsNavigator {
        // Only a logged-in user has subscriptions; the logged-out offer is StorePageFactory's.
        val userId = checkNotNull(userId) { "No user is logged in" }
        // Shared by the purchase processor and the navigator, so both run their coroutines on the
        // main thread.
        val scope = CoroutineScope(Dispatchers.Main)
        // One session serves the verification, subscription and token requests below, all made for
        // the same user.
        val session = webServiceFactory.sessionFor(userId)
        // The same verifier instance is passed to the overview scene factory and to the purchase
        // processor.
        val purchaseVerifier = PurchaseVerifier2(
            WebAndroidVerifyPurchaseService(session.billingServices.getVerificationService()),
            AndroidAcknowledgePurchaseService(billingClientHandler)
        )
        // Started with the flow, so it hears the purchase updates of the store's purchase screen.
        val purchaseProcessor = GooglePurchaseProcessor(billingClientHandler, purchaseVerifier).also { it.startIn(scope) }
        // Read only by the Stripe verification scene, to check afterwards whether the web service
        // reports a subscription.
        val subscriptionRetriever = WebSubscriptionStatusRetriever(session.billingServices.getSubscriptionsService())
        // The second argument of the Stripe verification builder is ignored; only its listener is
        // used.
        return SubscriptionsNavigator(
            PelsaNorSubscriptionOverviewSceneFactory(userId, webServiceFactory, session, purchaseVerifier, billingClientHandler, database),
            { product, listener ->
                PurchaseStripeSubscriptionScene(
                    product,
                    object : DataSource {
                        // await suspends until the Rx Single succeeds and rethrows its error
                        // otherwise, so fetchData fails when token fetching fails.
                        override suspend fun fetchData() = session.getUserAccountSession().getSingleUseToken().await()
                    },
                    listener
                )
            },
            { listener ->
                VerifyPurchaseScene(
                    object : PurchaseResultProvider<Outcome> {
                        // Each call runs processPurchase again and maps its result through
                        // outcomeOf.
                        override suspend fun awaitResult(): Outcome = outcomeOf(purchaseProcessor.processPurchase())
                    },
                    listener
                )
            },
            { _, listener ->
                VerifyStripePurchaseScene(
                    object : PurchaseResultProvider<StripeVerificationResult> {
                        // Each call fetches the subscription status anew, so a retry sees the
                        // latest web state.
                        override suspend fun awaitResult(): StripeVerificationResult =
                            stripeResultOf(subscriptionRetriever.fetchSubscription())
                    },
                    listener
                )
            },
            scope
        )
    }

    /**
     * Several Google reasons collapse into one: FatalError and AcknowledgementFailed both become
     * GoogleError, while UnhandledResponse and UnknownBillingError keep their codes in
     * GoogleResultError. NotVerified carries no detail and becomes Custom(null).
     */
    private fun outcomeOf(result: GooglePurchaseResult): Outcome = when (result) {
        is GooglePurchaseResult.Success -> Outcome.Empty
        is GooglePurchaseResult.Failure -> Outcome.Failure(
            when (val reason = result.reason) {
                is GooglePurchaseResult.Failure.FailureReason.UserCancelled -> FailureReason.Cancelled
                is GooglePurchaseResult.Failure.FailureReason.ServiceUnavailable -> FailureReason.BillingUnavailable
                is GooglePurchaseResult.Failure.FailureReason.FatalError -> FailureReason.GoogleError
                is GooglePurchaseResult.Failure.FailureReason.UnhandledResponse -> FailureReason.GoogleResultError(reason.responseCode)
                is GooglePurchaseResult.Failure.FailureReason.NoPurchases -> FailureReason.Empty
                is GooglePurchaseResult.Failure.FailureReason.ClientUnavailable -> FailureReason.NoData
                is GooglePurchaseResult.Failure.FailureReason.ServerError -> FailureReason.PostError(reason.responseCode)
                is GooglePurchaseResult.Failure.FailureReason.NotVerified -> FailureReason.Custom(null)
                is GooglePurchaseResult.Failure.FailureReason.AcknowledgementFailed -> FailureReason.GoogleError
                is GooglePurchaseResult.Failure.FailureReason.UnknownBillingError -> FailureReason.GoogleResultError(reason.errorCode)
            }
        )
    }

    /**
     * A Stripe purchase counts as verified only once the web service reports the user as
     * Subscribed; NotSubscribed becomes a failure with reason Empty. A connection error becomes
     * NoData, and any other HttpError must have a status code, so a 404 becomes PostError(404).
     */
    private fun stripeResultOf(result: Result4<SubscriptionRepository2.SubscriptionState>): StripeVerificationResult =
        when (result) {
            is Result4.Failure -> StripeVerificationResult.Failure(
                when (val error = result.error) {
                    is HttpError.ConnectionError -> FailureReason.NoData
                    else -> FailureReason.PostError(error.statusCode!!)
                }
            )
            is Result4.Success -> when (result.value) {
                is SubscriptionRepository2.SubscriptionState.Subscribed -> StripeVerificationResult.Success
                is SubscriptionRepository2.SubscriptionState.NotSubscribed -> StripeVerificationResult.Failure(FailureReason.Empty)
            }
        }
}
