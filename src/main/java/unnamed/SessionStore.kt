package unnamed

/** The dashboard's part that asks the user for a store review. */
interface SessionStore : SceneState {
    fun launchReview()
}
