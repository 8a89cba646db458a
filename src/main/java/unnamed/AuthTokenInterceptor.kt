package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request with the provider's access token. A request the web service refuses with
 * 401 invalidates that token and goes out once more with the renewed one.
 */
class AuthTokenInterceptor(private val accessTokenProvider: AccessTokenProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking { accessTokenProvider.accessToken() } ?: return chain.proceed(chain.request())
        val response = chain.proceed(AuthorizationInterceptor(token).addAuthorizationHeader(chain.request(), token))
        if (response.code != 401) {
            return response
        }
        val renewed = runBlocking {
            accessTokenProvider.invalidate(token)
            accessTokenProvider.accessToken()
        }
        if (renewed == null || renewed == token) {
            return response
        }
        response.close()
        return chain.proceed(AuthorizationInterceptor(renewed).addAuthorizationHeader(chain.request(), renewed))
    }
}
