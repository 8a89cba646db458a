package unnamed

/** Builds the premium offer shown while logged out, priced from the web service and the store. */
class StorePageFactory(
    private val webServiceFactory: AppServices,
    private val billingClientHandler: BillingClientHandler
) : LoggedOutSubscriptionsNavigatorFactory {
    override fun create(listener: LoggedOutSubscriptionsScene.Listener): LoggedOutSubscriptionsScene =
        LoggedOutSubscriptionsScene(
            LoggedOutAvailableProductProvider(
                AvailableProductProvider(webServiceFactory.productsService, billingClientHandler)
            ),
            listener
        )
}
