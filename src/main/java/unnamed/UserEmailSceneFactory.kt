package unnamed

/** Makes the scene that shows the email of the account Strava is now connected to. */
interface UserEmailSceneFactory {
    fun createStore(listener: UserEmailScene.UserEmailListener): UserEmailScene
}
