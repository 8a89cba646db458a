package unnamed

/** Hands out the access token for web service calls. */
interface AccessTokenProvider {
    /** The current access token, renewed first where it has expired; null when none can be had. */
    suspend fun accessToken(): AccessToken?

    /** Marks the token as no longer accepted by the web service. */
    suspend fun invalidate(accessToken: AccessToken)
}
