/*
 * Assembles a SubscriptionOverviewScene for one user from shared services. Subscription status
 * merges a remote retriever over the authenticated subscriptions service with a local one that
 * reads the available billing client, both checked by purchaseVerifier. Products come from the
 * products service and the billing client handler. The email address is read from the session
 * database.
 */
package unnamed

import com.android.billingclient.api.Purchase

class PelsaNorSubscriptionOverviewSceneFactory(
    private val userId: UserId,
    private val webServiceFactory: AppServices,
    private val authenticatedWebServiceFactory: ServiceContainer,
    private val purchaseVerifier: PurchaseVerifier2<Purchase>,
    private val billingClientHandler: BillingClientHandler,
    private val database: Database2<TrainingDatabase>
) : SubscriptionOverviewSceneFactory {
    /**
     * Each call builds a new scene with new providers; only the constructor's services are shared
     * between scenes.
     */
    override fun create(
        listener: SubscriptionOverviewScene.Listener
    ): SubscriptionOverviewScene =
        SubscriptionOverviewScene(
            subscriptionOverviewStatusProvider = SubscriptionOverviewStatusProvider(
                /* SUBSCRIPTIONS */
                subscriptionStatusProvider = authenticatedWebServiceFactory.billingServices
                    .getSubscriptionsService()
                    .run { WebSubscriptionStatusRetriever(this) }
                    .let { webRetriever ->
                        SubscriptionStatusProvider2(
                            remoteSubscriptionStatusRetriever = webRetriever,
                            localSubscriptionStatusRetriever = SubscriptionStatusRetriever { billingClientHandler.availableBillingClient() },
                            purchaseVerifier = purchaseVerifier
                        )
                    },
                /* PRODUCTS */
                availableProductProvider = webServiceFactory.productsService
                    .run { AvailableProductProvider(this, billingClientHandler) }
                    .let { productProvider ->
                        AvailableProductProvider2(
                            delegate = productProvider
                        )
                    },
                emailAddressSource = object : EmailAddressSource {
                    // The address is queried again on every call, not once when the scene is
                    // created; executeAsOne needs exactly one row for userId.
                    override suspend fun emailAddress(): EmailAddress =
                        database.sessionDatabase().withQueries {
                            it.selectEmailAddress(userId).executeAsOne()
                        }
                }
            ),
            listener = listener
        )
}
