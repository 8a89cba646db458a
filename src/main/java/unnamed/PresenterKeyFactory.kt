package unnamed

/** The key of the coached session's screen, which its view factory matches to show the coach session view. */
object PresenterKeyFactory {
    private val coachSessionSceneKey = PresenterKey("coachsession")

    @JvmStatic
    fun create(): PresenterKey = coachSessionSceneKey
}
