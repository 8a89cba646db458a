/*
 * Answers a request from the cache, the network, or both, and keeps the cache up to date along the
 * way. A stored candidate and the request go to CacheStrategy, which decides whether a network
 * request, a cache response, both, or neither can be used. From that decision the interceptor
 * returns one of four things: a 504 failure, the cached response, a cached response refreshed by a
 * 304, or the network response. A cacheable network body is wrapped so that it is copied into the
 * cache as the caller reads it. Each outcome is also reported to the call's event listener.
 */
package unnamed

import java.io.IOException
import java.net.HttpURLConnection.HTTP_GATEWAY_TIMEOUT
import java.net.HttpURLConnection.HTTP_NOT_MODIFIED
import java.util.concurrent.TimeUnit

/** Serves requests from the cache and writes responses to the cache. */
internal class CacheInterceptor(
  private val cache: Cache?
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val call = chain.call()
    // With no cache configured the candidate is null, so the strategy can only choose the network
    // or fail.
    val cacheCandidate = cache?.get(chain.request())

    // One timestamp is used for the whole freshness decision, so every check in the strategy sees
    // the same moment.
    val now = System.currentTimeMillis()

    val strategy = CacheStrategy.Factory(now, chain.request(), cacheCandidate).compute()
    val networkRequest = strategy.networkRequest
    val cacheResponse = strategy.cacheResponse

    // This runs before any early return, so the cache sees the strategy on every path.
    cache?.trackResponse(strategy)
    // Only a RealCall exposes an event listener; any other Call implementation reports to
    // EventListener.NONE.
    val listener = (call as? RealCall)?.eventListener ?: EventListener.NONE

    // A candidate the strategy rejected is not referenced anywhere else, so its body must be
    // closed here or it stays open.
    if (cacheCandidate != null && cacheResponse == null) {
      // The cache candidate wasn't applicable. Close it.
      cacheCandidate.body?.closeQuietly()
    }

    // If we're forbidden from using the network and the cache is insufficient, fail.
    if (networkRequest == null && cacheResponse == null) {
      // No network request was made, so the sent time is -1 and only the received time is set.
      return Response.Builder()
          .request(chain.request())
          .protocol(Protocol.HTTP_1_1)
          .code(HTTP_GATEWAY_TIMEOUT)
          .message("Unsatisfiable Request (only-if-cached)")
          .body(EMPTY_RESPONSE)
          .sentRequestAtMillis(-1L)
          .receivedResponseAtMillis(System.currentTimeMillis())
          .build()
          .also {
            listener.satisfactionFailure(call, it)
          }
    }

    // If we don't need the network, we're done.
    if (networkRequest == null) {
      // cacheResponse is non-null here because the branch above returns when both values are null.
      // The copy kept as cacheResponse is body-less, so only the top-level response owns the
      // stream.
      return cacheResponse!!.newBuilder()
          .cacheResponse(cacheResponse.stripBody())
          .build()
          .also {
            listener.cacheHit(call, it)
          }
    }

    // A conditional hit is reported when there is something to revalidate; a miss is reported only
    // if a cache exists at all.
    if (cacheResponse != null) {
      listener.cacheConditionalHit(call, cacheResponse)
    } else if (cache != null) {
      listener.cacheMiss(call)
    }

    // This starts as null so the finally block can tell whether proceed returned or threw.
    var networkResponse: Response? = null
    try {
      networkResponse = chain.proceed(networkRequest)
    } finally {
      // If we're crashing on I/O or otherwise, don't leak the cache body.
      if (networkResponse == null && cacheCandidate != null) {
        // This runs only when proceed threw. On a normal return the candidate's body is handled by
        // the branches below.
        cacheCandidate.body?.closeQuietly()
      }
    }

    // If we have a cache response too, then we're doing a conditional get.
    if (cacheResponse != null) {
      // A 304 means the cached entry is still valid. Any other status replaces it, and the stale
      // body is closed in the else branch.
      if (networkResponse?.code == HTTP_NOT_MODIFIED) {
        // The body and body metadata come from the cache. Headers are merged, and the timing comes
        // from the revalidation exchange.
        val response = cacheResponse.newBuilder()
            .headers(combineHeaders(cacheResponse.headers, networkResponse!!.headers))
            .sentRequestAtMillis(networkResponse.sentRequestAtMillis)
            .receivedResponseAtMillis(networkResponse.receivedResponseAtMillis)
            .cacheResponse(cacheResponse.stripBody())
            .networkResponse(networkResponse.stripBody())
            .build()

        // The 304's body is not returned to the caller, so it is closed here.
        networkResponse.body!!.close()

        // The conditional hit is recorded, and the cache is given both the stored response and the
        // merged one.
        cache!!.trackConditionalCacheHit()
        cache.update(cacheResponse, response)

        return response.also {
          listener.cacheHit(call, it)
        }
      } else {
        cacheResponse.body?.closeQuietly()
      }
    }

    // networkResponse is non-null here: proceed either returned a value or threw out of this
    // method.
    val response = networkResponse!!.newBuilder()
        .cacheResponse(cacheResponse.stripBody())
        .networkResponse(networkResponse.stripBody())
        .build()

    if (cache != null) {
      // Only responses that have a body and pass the strategy's cacheability check are written.
      if (response.promisesBody() && CacheStrategy.isCacheable(response, networkRequest)) {
        // Offer this request to the cache.
        val cacheRequest = cache.put(response)
        // After a failed conditional request, a miss is reported in addition to the conditional
        // hit reported earlier.
        return cacheWriting(cacheRequest, response).also {
          if (cacheResponse != null) {
            // This will log a conditional cache miss only.
            listener.cacheMiss(call)
          }
        }
      }

      // For methods that invalidate the cache, the entry for this request is removed. A write
      // failure is swallowed so the response is still returned.
      if (HttpMethod.invalidatesCache(networkRequest.method)) {
        try {
          cache.remove(networkRequest)
        } catch (e: IOException) {
          // The cache cannot be written.
        }
      }
    }

    return response
  }

  /**
   * Returns a response whose body writes the bytes to [cacheRequest] as they are read by the
   * consumer. Bytes left over when the body is closed are discarded.
   */
  private fun cacheWriting(cacheRequest: CacheRequest?, response: Response): Response {
    // When put returns null nothing is stored, and the response body is passed through untouched.
    if (cacheRequest == null) return response
    val cacheBodyUnbuffered = cacheRequest.body()

    val source = response.body!!.source()
    val cacheBody = cacheBodyUnbuffered.buffer()

    // Every read on this source also copies the same bytes into the cache body. The cache entry is
    // committed only when the stream reaches its end.
    val cacheWritingSource = object : Source {
      // This flag ensures the cache request is either aborted or closed at most once.
      var cacheRequestClosed = false

      override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead: Long
        try {
          bytesRead = source.read(sink, byteCount)
        } catch (e: IOException) {
          // A failed read leaves a partial entry, so that entry is aborted once and the error is
          // rethrown to the consumer.
          if (!cacheRequestClosed) {
            cacheRequestClosed = true
            cacheRequest.abort() // Failed to write a complete cache response.
          }
          throw e
        }

        // End of stream: closing the cache body completes the entry.
        if (bytesRead == -1L) {
          if (!cacheRequestClosed) {
            cacheRequestClosed = true
            cacheBody.close() // The cache response is complete!
          }
          return -1
        }

        // The bytes just read sit at the end of sink. For example, if sink now holds 100 bytes and
        // 30 were read, the copy takes offset 70 and length 30.
        sink.copyTo(cacheBody.buffer, sink.size - bytesRead, bytesRead)
        // Only complete segments are pushed on to the cache sink, so small reads are not written
        // one at a time.
        cacheBody.emitCompleteSegments()
        return bytesRead
      }

      override fun timeout(): Timeout = source.timeout()

      // The consumer may close before reading everything. If the entry is still open and discard
      // of the remainder within 100 ms fails, the incomplete entry is aborted rather than
      // committed.
      override fun close() {
        if (!cacheRequestClosed &&
            !discard(this, 100, TimeUnit.MILLISECONDS)) {
          cacheRequestClosed = true
          cacheRequest.abort()
        }
        source.close()
      }
    }

    // The wrapped body keeps the original content type and length, so callers see the same body
    // metadata.
    val contentType = response.header("Content-Type")
    val contentLength = response.body!!.contentLength()
    return response.newBuilder()
        .body(RealResponseBody(contentType, contentLength, cacheWritingSource.buffer()))
        .build()
  }

  companion object CacheHeaders {
    /** Combines cached headers with network headers. */
    private fun combineHeaders(cached: Headers, network: Headers): Headers {
      // Cached headers are added first and network headers after them. A field that is end-to-end
      // and present in both therefore ends up with only the network values.
      val result = Headers.Builder()

      for (index in 0 until cached.size) {
        val fieldName = cached.name(index)
        val value = cached.value(index)
        // For example, "Warning: 110 ..." is dropped, while "Warning: 299 ..." is kept.
        if ("Warning".equals(fieldName, ignoreCase = true) && value.startsWith("1")) {
          continue // Drop warnings whose code starts with 1.
        }
        // A cached header is kept if it describes the body, is hop-by-hop, or is absent from the
        // 304. For example, a cached ETag "a" is dropped when the network sends ETag "b", and the
        // network value is added in the next loop.
        if (isContentHeader(fieldName) ||
            !isEndToEndHeader(fieldName) ||
            network[fieldName] == null) {
          result.addLenient(fieldName, value)
        }
      }

      for (index in 0 until network.size) {
        val fieldName = network.name(index)
        // Network content headers are skipped because the body returned is the cached one.
        if (!isContentHeader(fieldName) && isEndToEndHeader(fieldName)) {
          result.addLenient(fieldName, network.value(index))
        }
      }

      return result.build()
    }

    /**
     * These headers describe the stored body, so the merge always takes them from the cached
     * response.
     */
    private fun isContentHeader(fieldName: String): Boolean {
      return "Content-Length".equals(fieldName, ignoreCase = true) ||
          "Content-Encoding".equals(fieldName, ignoreCase = true) ||
          "Content-Type".equals(fieldName, ignoreCase = true)
    }

    /**
     * These are the hop-by-hop fields. Every other name is treated as end-to-end.
     */
    private fun isEndToEndHeader(fieldName: String): Boolean {
      return !"Connection".equals(fieldName, ignoreCase = true) &&
          !"Keep-Alive".equals(fieldName, ignoreCase = true) &&
          !"Proxy-Authenticate".equals(fieldName, ignoreCase = true) &&
          !"Proxy-Authorization".equals(fieldName, ignoreCase = true) &&
          !"TE".equals(fieldName, ignoreCase = true) &&
          !"Trailers".equals(fieldName, ignoreCase = true) &&
          !"Transfer-Encoding".equals(fieldName, ignoreCase = true) &&
          !"Upgrade".equals(fieldName, ignoreCase = true)
    }

    /**
     * Null stays null, and a response with no body is returned as the same instance instead of
     * being rebuilt.
     */
    private fun Response?.stripBody(): Response? {
      return if (this?.body != null) {
        newBuilder().body(null).build()
      } else {
        this
      }
    }

  }
}
