/*
 * Hands out access tokens, refreshing an expired or revoked token through the fetcher before
 * returning it. A mutex serializes accessToken and invalidate, so only one refresh runs at a time
 * and a revocation can't interleave with it. Each call reloads the token from the store. The
 * revoked flag belongs to the cached token and is reset whenever the store returns a different
 * one, so after a refresh saves a new token, the next load clears the revocation.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RefreshingAccessTokenProvider(
    private val authTokenRepository: AuthTokenStore,
    private val refreshAuthTokenService: Fetcher,
    private val expiration: TokenExpiration = TokenExpiration.createDefault()
) : AccessTokenProvider {

    private val mutex = Mutex()

    private var revoked = false
    private var cachedToken: AuthToken? = null

    /**
     * Returns null when the store is empty or no refresh token exists, and throws the fetch
     * failure's cause when a refresh fails.
     */
    override suspend fun accessToken(): AccessToken? = mutex.withLock {
        val token = currentAuthToken() ?: run {
            logError("There is no access token available: storage returned null.")
            return null
        }
        val isAccessTokenExpired = revoked || expiration.isExpired(token)
        if (isAccessTokenExpired) {
            logDebug(
                if (revoked) {
                    "Access token was revoked"
                } else {
                    "Access token has expired"
                }
            )

            // Both the success and failure branches return or throw, so the run block after the
            // elvis only runs when refreshToken is null.
            token.refreshToken
                ?.let { refreshToken ->
                    logDebug("Refreshing access token")

                    when (
                        val result =
                            refreshAuthTokenService.fetch(
                                refreshToken
                            )
                    ) {
                        is Fetcher.Result.Success -> {
                            authTokenRepository.save(result.value)
                            logDebug("Access token successfully refreshed")
                            return result.value.accessToken
                        }

                        is Fetcher.Result.Failure -> {
                            logError("Could not refresh access token: ${result.cause.localizedMessage}")

                            // Only non-network failures clear the stored token. After a network
                            // error the token stays, so a later call can try the refresh again.
                            if (!result.isNetworkError) {
                                logError(
                                    "Cause was not a network error, revoking refresh token",
                                    result.cause
                                )
                                authTokenRepository.clear()
                            }

                            // Rethrown in both cases, so callers see the failure rather than a
                            // null token.
                            throw result.cause
                        }
                    }
                } ?: run {
                    logDebug("Unable to refresh access token: refresh token not available.")
                    return null
                }
        } else {
            return token.accessToken
        }
    }

    override suspend fun invalidate(accessToken: AccessToken) {
        mutex.withLock {
            // Revokes only if the stored token still carries this access token. A caller holding
            // an older token that was already refreshed changes nothing.
            currentAuthToken()?.takeIf { authToken ->
                authToken.accessToken == accessToken
            }?.also { authToken ->
                logDebug("Invalidating access token")
                // Marks the token as revoked so that the next accessToken() call refreshes it.
                revoked = true
            } ?: logDebug("Not invalidating stale access token")
        }
    }

    /**
     * Every load also passes through updateCurrentToken, which keeps the revoked flag in step with
     * what the store returns.
     */
    private suspend fun currentAuthToken() =
        authTokenRepository.load()
            .also {
                updateCurrentToken(it)
            }

    private fun logDebug(message: Any?) {
        AppLogger.logDebug(TAG, message)
    }

    private fun updateCurrentToken(authToken: AuthToken?) {
        // Same token as last load: the revoked flag stays as set. A different or null token: the
        // flag is cleared.
        if (cachedToken != authToken) {
            revoked = false
        }
        cachedToken = authToken
    }

    private fun logError(message: Any?, throwable: Throwable? = null) {
        AppLogger.logError(TAG, throwable, message)
    }

    companion object {
        private const val TAG = "RefreshingAuthTokenProvider"
    }
}
