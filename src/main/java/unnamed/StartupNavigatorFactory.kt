/*
 * Builds the startup navigator for a listener, wiring a status provider from the stored logged-in
 * user, the onboarding state kept in preferences and a subscription checker. The checker receives
 * a function rather than a ready provider, so a subscription status provider is built on demand
 * for each user id, from that user's web session and the billing client handler.
 */
package unnamed

import android.content.Context
import com.android.billingclient.api.Purchase

class StartupNavigatorFactory(
        private val context: Context,
        private val database: Database2<TrainingDatabase>,
        private val billingClientHandler: BillingClientHandler,
        private val webServiceFactory: AppServices
) : Transformer3 {
    override fun transform(listener: StartupNavigator.Listener): StartupNavigator {
        return StartupNavigator(
                DefaultStartupStatusProvider(
                        SqlDelightLoggedInUserIdProvider(
                                database.userDatabase()
                        ),
                        PreferencesOnboardingStatusRepository(context),
                        SubscriptionStatusChecker(::subscriptionStatusProvider)
                ),
                listener
        )
    }

    private fun subscriptionStatusProvider(userId: UserId): SubscriptionStatusProvider2<Purchase> = userId.let { nonNullUserId ->
        val remoteServices = webServiceFactory.sessionFor(nonNullUserId)
        // Combines a web subscriptions retriever and a billing-client retriever with a purchase
        // verifier built from the web verification service and the billing client handler. The
        // billing client is passed as a method reference, so it is fetched only when the retriever
        // calls it.
        SubscriptionStatusProvider2(
                WebSubscriptionStatusRetriever(
                        remoteServices.billingServices.getSubscriptionsService()
                ),
                SubscriptionStatusRetriever(
                        billingClientHandler::availableBillingClient
                ),
                PurchaseVerifier2(
                        WebAndroidVerifyPurchaseService(
                                remoteServices.billingServices.getVerificationService()
                        ),
                        AndroidAcknowledgePurchaseService(
                                billingClientHandler
                        )
                )
        )
    }
}
