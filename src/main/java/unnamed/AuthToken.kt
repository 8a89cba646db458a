package unnamed

/**
 * The tokens the web service issued for a user: the access token sent with each call, the refresh
 * token that renews it (absent for a device signed in by QR code) and the access token's expiry
 * in epoch milliseconds, unknown until the token is stored.
 */
data class AuthToken(
    val accessToken: AccessToken,
    val refreshToken: RefreshToken?,
    val expiresAt: Long?
)
