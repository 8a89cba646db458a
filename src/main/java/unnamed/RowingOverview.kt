package unnamed

import java.time.Duration

/** A rowing-together session as its overview shows it, read from the web service by its token. */
data class RowingOverview(
    val sessionToken: RowingTogetherSessionToken,
    val planTitle: String?,
    val hostName: String,
    val hostAvatarUrl: String?,
    /** True when the current user is not the session's host and joins as a guest. */
    val isHostActive: Boolean,
    val intervalCount: Int,
    val totalDuration: Duration,
    val shareUrl: String,
    val workout: TrainingPlan2,
)
