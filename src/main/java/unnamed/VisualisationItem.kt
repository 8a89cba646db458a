package unnamed

/**
 * One user in a rowing-together visualisation: who it is, whether it is this device's user
 * ([current]), and the value of the metric shown for them.
 */
data class VisualisationItem(
    val userId: UserId,
    val userName: String,
    val current: Boolean,
    val avatarUrl: String?,
    val data: VisualisationValueWrapper
) {
    /** A user who shares no name is shown as anonymous. */
    val isAnonymous: Boolean
        get() = userName.isBlank()
}
