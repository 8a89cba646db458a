package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The price of the premium subscription on offer, or null while none can be had. */
class LoggedOutAvailableProductProvider(private val availableProductProvider: AvailableProductProvider) {
    fun availableProducts(): Flow<Price?> = availableProductProvider.availableProduct.map {
        (it as? AvailableProductProvider.ProviderResult.Success)?.product?.price
    }
}
