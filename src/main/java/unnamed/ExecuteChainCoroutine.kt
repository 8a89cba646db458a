package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that executes [request] on [imageLoader] and yields its result.
 */
internal fun executeChainBlock(
        imageLoader: RealImageLoader,
        request: iq2
): suspend CoroutineScope.() -> jq2 = {
    imageLoader.k(request)
}
