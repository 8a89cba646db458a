package unnamed

/**
 * All three flags default to true, so a default instance turns every behaviour on.
 */
data class ImageLoaderOptions(
    /**
     * Add [File.lastModified] values to file cache keys.
     *
     * Default: true
     */
    val addLastModifiedToFileCacheKey: Boolean = true,
    /**
     * Always launch the interceptor chain on the main thread.
     *
     * Default: true
     */
    val launchInterceptorChainOnMainThread: Boolean = true,
    /**
     * Track network connectivity changes.
     *
     * Default: true
     */
    val networkObserverEnabled: Boolean = true,
)
