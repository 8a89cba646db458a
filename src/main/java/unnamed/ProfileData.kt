package unnamed

import java.time.ZonedDateTime

/**
 * The signed-in user's account as the settings tab shows it: read from the users table, or from
 * the web service together with the subscription state.
 */
data class ProfileData(
    val userName: String,
    val firstName: String,
    val lastName: String,
    val email: EmailAddress,
    val avatarUrl: String?,
    val isLinkedWithStrava: Boolean,
    val deletionAt: ZonedDateTime?,
    val hasSubscription: Boolean
)
