package unnamed

import java.time.ZonedDateTime

/** One row of the users table. */
data class User(
    val id: UserId,
    val emailAddress: EmailAddress,
    val nickname: String,
    val firstName: String,
    val lastName: String,
    val avatarUrl: String?,
    val connectedToStrava: Boolean,
    val deletionScheduledAt: ZonedDateTime?
)
