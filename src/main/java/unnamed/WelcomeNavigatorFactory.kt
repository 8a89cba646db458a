package unnamed

/** Makes the welcome shown to a user who has just signed in; it reports the user's id when done. */
interface WelcomeNavigatorFactory {
    fun create(user: UserProfile, listener: SceneRouter.ResultListener): Navigator
}
