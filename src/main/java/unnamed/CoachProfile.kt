package unnamed

import java.time.ZonedDateTime

/** A coach (or a company of coaches) as the app shows it, mapped from the web's Coach by CoachMapper. */
data class CoachProfile(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val location: Location,
    val coachSince: ZonedDateTime,
    val avatarUrl: String,
    val coverUrl: String?,
    val coverSvg: String?,
    val previewAvatarUrl: String?,
    val previewCoverUrl: String?,
    val about: String,
    val tags: List<Tag>,
    val facebookUrl: String?,
    val instagramUrl: String?,
    val tiktokUrl: String?,
    val linkedinUrl: String?,
    val stravaUrl: String?,
    val websiteUrl: String?,
    val type: String,
    val coaches: List<CoachProfile>,
    val isVisibleInMeetOurCoaches: Boolean,
) {
    val name: String get() = "$firstName $lastName"

    /** The small preview image shown until the avatar has loaded. */
    val avatarPlaceholder: String? get() = previewAvatarUrl

    data class Location(val city: String, val country: String)

    data class Tag(val id: Int, val title: String)
}
