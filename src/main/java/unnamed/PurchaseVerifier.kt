package unnamed

/** Asks the web service whether a store purchase is genuine and paid: true if so, false if it refused it. */
interface PurchaseVerifier<P> {
    suspend fun verify(purchase: P): Result4<Boolean>
}
