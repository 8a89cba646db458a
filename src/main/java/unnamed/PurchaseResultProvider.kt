package unnamed

/** Waits for how a purchase ended once it was verified: R is the result its scene reports. */
interface PurchaseResultProvider<R> {
    suspend fun awaitResult(): R
}
