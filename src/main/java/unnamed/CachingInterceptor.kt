/*
 * Stores successful HTTP responses that carry a Last-Modified header and revalidates them on each
 * later matching request. intercept looks up an entry by URL, method and full header map. A miss
 * goes to proceedAndCache, which buffers the body and stores it. A hit goes to revalidate, which
 * re-fetches with no-cache and then either replays the stored body or fetches and caches again.
 * The map is synchronized so concurrent calls can share it.
 */
package unnamed

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.BufferedSource
import java.util.Collections
import unnamed.CachingInterceptor.CacheKey.CacheKeyFactory

class CachingInterceptor : Interceptor {

    /**
     * All request headers are part of the key, so requests to one URL that differ in any header
     * get separate entries.
     */
    private data class CacheKey(
        val url: String,
        val headers: Map<String, List<String>>,
        val method: String
    ) {
        companion object CacheKeyFactory {
            fun create(request: Request): CacheKey =
                CacheKey(request.url.toString(), request.headers.toMultimap(), request.method)
        }
    }

    private class  CachedResponse(
        private val consumedResponse: Response,
        private val cachedBody: BufferedSource?
    ) {
        fun buildResponse(): Response {
            val responseBuilder = consumedResponse.newBuilder()
            val body = cachedBody?.let {
                // request(Long.MAX_VALUE) loads the whole body into the buffer, and cloning it
                // gives each built response its own copy, so the stored bytes can be replayed any
                // number of times.
                it.apply { request(Long.MAX_VALUE) }.buffer.clone().asResponseBody(consumedResponse.body?.contentType())
            }
            return responseBuilder.body(body).build()
        }
        companion object CachedResponseFactory {
            fun from(response: Response): CachedResponse  = CachedResponse(response, response.body?.source())
        }
    }

    private data class CacheValue(
        val lastModified: String,
        val response: CachedResponse
    )

    private val cache = Collections.synchronizedMap(mutableMapOf<CacheKey, CacheValue>())

    private fun proceedAndCache(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val lastModified = response.header("Last-Modified")

        /**
         * Non-successful responses, or ones without Last-Modified, pass through and nothing is
         * stored.
         */
        if (response.isSuccessful && lastModified != null) {
            AppLogger.logVerbose(
                TAG,
                "Caching response for ${redactAuthorization(chain.request().toString())}"
            )
            val cachedRequest = CachedResponse.from(response)
            cache[CacheKeyFactory.create(chain.request())] =
                CacheValue(lastModified, cachedRequest)

            return cachedRequest.buildResponse()
        }

        return response
    }

    private fun revalidate(chain: Interceptor.Chain, cacheValue: CacheValue): Response {

        val noCacheRequest = chain.request().newBuilder()
            .cacheControl(CacheControl.Builder().noCache().build())
            .build()

        val response = chain.proceed(noCacheRequest)
        // Freshness is judged only by exact string equality of Last-Modified, and the check
        // response is closed at once because only its header is used.
        val upToDate = response.header("Last-Modified") == cacheValue.lastModified
        response.close()
        return if (upToDate) {
            AppLogger.logVerbose(
                TAG,
                "Cache is up-to-date for ${redactAuthorization(chain.request().toString())}"
            )
            cacheValue.response.buildResponse()
        } else {
            AppLogger.logVerbose(
                TAG,
                "Cache is invalid for ${redactAuthorization(chain.request().toString())}"
            )
            // On a mismatch a second request goes through the chain, and its result replaces the
            // old entry.
            proceedAndCache(chain)
        }
    }


    fun redactAuthorization(string: String): String {
        var index = string.indexOf("Authorization:Bearer ")
        if (index == -1) return string
        // nextCommaIndex is an offset from index, so the replaced range runs from the marker up to
        // the next comma, or to the end of the string when no comma follows.
        var nextCommaIndex = string.substring(index).indexOfFirst { it == ',' }
        if (nextCommaIndex == -1) {
            nextCommaIndex = string.length - index
        }
        return string.replaceRange(
            index, index + nextCommaIndex,
            "Authorization:Bearer <...${string.substring(index, index+4)}>"
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cacheValue = cache[CacheKeyFactory.create(request)]

        return if (cacheValue != null) {
            revalidate(chain, cacheValue)
        } else {
            proceedAndCache(chain)
        }
    }

    companion object {
        private const val TAG = "CachingInterceptor"
    }
}
